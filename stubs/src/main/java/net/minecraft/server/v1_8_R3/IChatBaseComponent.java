// Stand-in for the 1.8.8 server's NMS classes (v1_8_R3), which cannot be had here: a chat text.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonParser;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		/** Parses a JSON chat text such as {"text":"..."} through Gson. */
		public static IChatBaseComponent a(String json) {
			String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return () -> text;
		}
	}
}
