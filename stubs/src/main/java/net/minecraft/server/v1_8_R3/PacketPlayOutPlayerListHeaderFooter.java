// Stand-in for the 1.8.8 server's NMS classes (v1_8_R3), which cannot be had here: the packet that
// sets the tab list's header (a) and footer (b).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter {

	IChatBaseComponent a;
	IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) {
		this.a = a;
	}
}
