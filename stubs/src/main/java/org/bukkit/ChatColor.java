// Stand-in for the Bukkit API of the 1.8.8 server, which cannot be had here: colour codes.
package org.bukkit;

public final class ChatColor {

	/** Turns altColorChar followed by a colour or format code into the section sign and that code. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			if (text[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(text[i + 1]) > -1) {
				text[i] = '\u00A7';
			}
		}
		return new String(text);
	}
}
