// Stand-in for the 1.8.8 server's NMS classes (v1_8_R3), which cannot be had here: shows what each
// packet puts in the tab list on the player's screen, one line for the header and one for the footer.
package net.minecraft.server.v1_8_R3;

import java.util.function.Consumer;

public class PlayerConnection {

	private final Consumer<String> screen;

	public PlayerConnection(Consumer<String> screen) {
		this.screen = screen;
	}

	public void sendPacket(PacketPlayOutPlayerListHeaderFooter packet) {
		screen.accept("header: " + packet.a.getText());
		if (packet.b != null) {
			screen.accept("footer: " + packet.b.getText());
		}
	}
}
