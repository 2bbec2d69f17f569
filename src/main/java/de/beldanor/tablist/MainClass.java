/*
 * Animates the player-list header and footer from config lists, and offers a /tablist command to
 * reload, toggle and inspect the animation. On enable the plugin loads its config, registers
 * itself as the command executor and starts one repeating task whose period comes from
 * UpdateTimer. Each tick the task picks the current Headline and Footer entries with two counters,
 * escapes them for JSON and passes them to updateTablist. updateTablist wraps them in newline
 * padding chosen by six boolean flags and sends a header/footer packet to each online player. The
 * command writes Tablist to disk and the task reads it again each tick, so the two meet only
 * through the shared config.
 */
package de.beldanor.tablist;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves both as the plugin main class and as the executor for /tablist; all state lives in the
 * plugin config and in the two animation counters below.
 */
public class MainClass extends JavaPlugin implements CommandExecutor  {
	
	
	
	/**
	 * Runs once when the server enables the plugin. saveDefaultConfig writes the bundled
	 * config.yml only when no file exists yet, so a server owner's edits are kept.
	 */
	public void onEnable(){
		saveDefaultConfig();
		getConfig().addDefault("Tabperm", "tablist.admin");
		reloadConfig();
		// The animation is scheduled once, whatever the Tablist flag; the repeating task skips its
		// tick while Tablist is false, so /tablist on and off take effect from the next tick.
		changeTab();
		// getCommand returns the command declared under this name in the plugin description; this
		// instance then handles it in onCommand.
		getCommand("tablist").setExecutor(this);
		getConfig().addDefault("1stHeadlinePlaceholder", false);
		getConfig().addDefault("2ndHeadlinelaceholder", false);
	}
	
	 /**
	  * Index into Headline, starting at 1, read and advanced only by the repeating task; it keeps
	  * its value between ticks and across /tablist reload.
	  */
	 int headnumber = 1;
	 /**
	  * Same for the Footer list, advanced on its own, so header and footer lists may differ in
	  * length.
	  */
	 int footnumber =1;
	 
	/**
	 * Called once from onEnable; each further call would add another task advancing the same two
	 * counters.
	 */
	public void changeTab(){
		 // The task is synchronous, so run executes on the main server thread and the counters
		 // need no locking. The delay of 0 starts it on the first tick. The period is UpdateTimer
		 // in server ticks and is read only here, when the task is scheduled.
		 Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
		
			 @Override
			public void run() {
				// Bukkit's getBoolean yields false for a missing key, so without a Tablist entry
				// nothing is sent. The counters do not move while this returns early, so the
				// animation resumes at the same entry.
				if(getConfig().getBoolean("Tablist") == false){
					return;
				}
				// Both counters are 1-based and wrap back to 1 once they pass the list length, so
				// 3 headlines show as 1,2,3,1,... An empty list shows an empty line. Quotes and
				// backslashes are escaped, since the text goes into a JSON string below.
				if(headnumber > getConfig().getStringList("Headline").size()){
					headnumber = 1;
				}
				if(footnumber > getConfig().getStringList("Footer").size()){
					footnumber =1;
				}
				// Example with Headline entry B"C at headnumber 2: index 1 is read, & colour codes
				// become section-sign codes, then backslashes are doubled before quotes are
				// escaped, so the backslash added for the quote is not doubled again, giving B\"C.
				// An escaped string never ends in a lone backslash that could swallow the closing
				// quote of the JSON text.
				String headline = ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("Headline").isEmpty() ? "" : getConfig().getStringList("Headline").get(headnumber-1)).replace("\\", "\\\\").replace("\"", "\\\"");
				// Same steps for the footer. With 3 headlines and 2 footers, four ticks show the
				// pairs (1,1), (2,2), (3,1), (1,2), since each counter wraps on its own list
				// length.
				String footer = ChatColor.translateAlternateColorCodes('&', getConfig().getStringList("Footer").isEmpty() ? "" : getConfig().getStringList("Footer").get(footnumber-1)).replace("\\", "\\\\").replace("\"", "\\\"");
				// Advanced after reading, so the wrap check at the top of the next tick sees a
				// value one past the entry just shown.
				headnumber++;
				footnumber++;
				// Both strings are already escaped; updateTablist inserts them into JSON text
				// unchanged, so any other caller must escape its text the same way.
				updateTablist(headline,footer);
			}  
		 },0L,getConfig().getInt("UpdateTimer")); //Speed von der Animation
	} 
	/**
	 * Builds a packet for each online player. It reads the three header flags, creates the packet
	 * with the padded header, then inside a try reads the three footer flags and stores the padded
	 * footer. Finally it sends the packet. With no players online nothing is built or sent.
	 */
	public void updateTablist(String headline, String footer){
		for(Player player : Bukkit.getOnlinePlayers()){
			// The cast works only where the server's Player objects are the CraftPlayer of the
			// v1_8_R3 package imported here; otherwise it throws ClassCastException and ends this
			// call.
			CraftPlayer craftPlayer = (CraftPlayer) player;
			// getBoolean returns a primitive that is boxed here; the == false checks unbox it, and
			// a missing key reads as false, meaning no padding.
			Boolean bothSpaces = getConfig().getBoolean("BothSpaces");
			Boolean onlyHeadSpace = getConfig().getBoolean("OnlyHeadSpace");
			Boolean onlyLowerHeadSpace = getConfig().getBoolean("OnlyLowerHeadSpace");
			// Exactly one header layout is chosen per flag combination. No flags gives the plain
			// header, and BothSpaces takes precedence over the other two. OnlyHeadSpace and
			// OnlyLowerHeadSpace both true with BothSpaces false also pad both sides.
			if(bothSpaces == false && onlyHeadSpace == false && onlyLowerHeadSpace ==false ){
			// Header and footer text were escaped above, so a double quote or backslash in a
			// config line keeps the JSON string valid.
			PacketPlayOutPlayerListHeaderFooter tablist = new PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + headline + "\"}"));
			// Failures from the reflective lookup or set are caught here, so the send after this
			// block still runs, even if the footer component was not stored.
			try {
				
				Boolean bothFooterSpaces = getConfig().getBoolean("BothFooterSpaces");
				Boolean onlyHeadFooterSpace = getConfig().getBoolean("OnlyHeadFooterSpace");
				Boolean onlyLowerFooterSpace = getConfig().getBoolean("OnlyLowerFooterSpace");
				// With all three footer flags false the footer goes out unpadded; BothFooterSpaces, or
				// OnlyHeadFooterSpace and OnlyLowerFooterSpace together, add a newline above and below it.
				if(bothFooterSpaces == false && onlyHeadFooterSpace == false && onlyLowerFooterSpace == false){ 
				 // getDeclaredField looks only at the packet's own class, not its superclasses,
				 // and throws NoSuchFieldException if that class declares no field named b.
				 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
				  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
				  // The write affects only this packet instance; a fresh packet is built for each
				  // player, so nothing carries over between players.
				  footer_bfld.set(tablist,
				  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\"}"));}
				else if(bothFooterSpaces || onlyHeadFooterSpace && onlyLowerFooterSpace){ 
					 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
					  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
					  footer_bfld.set(tablist,
					  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + footer + "\n" + "\"}"));}
				else if(bothFooterSpaces == false && onlyHeadFooterSpace && onlyLowerFooterSpace == false){ 
					 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
					  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
					  footer_bfld.set(tablist,
					  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + footer + "\"}"));}
				else if(bothFooterSpaces == false && onlyHeadFooterSpace == false && onlyLowerFooterSpace){ 
					 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
					  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
					  footer_bfld.set(tablist,
					  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\n" + "\"}"));}
			} catch (Exception e) {
				// The stack trace goes to the server log. The same failure would repeat every tick
				// for every online player.
				e.printStackTrace();
			}
				// Sends through the player's server-side connection. It sits outside the try, so
				// it runs whether or not the footer was stored.
				craftPlayer.getHandle().playerConnection.sendPacket(tablist);
				
			}
			else if(bothSpaces || onlyHeadSpace && onlyLowerHeadSpace){
			// Header padded on both sides: headline Hi becomes newline, Hi, newline, leaving an
			// empty line above and below it. The footer choice that follows is the same four-way
			// choice as in the first branch.
			PacketPlayOutPlayerListHeaderFooter tablist = new PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + headline + "\n" + "\"}"));
			try { 
				Boolean bothFooterSpaces = getConfig().getBoolean("BothFooterSpaces");
				Boolean onlyHeadFooterSpace = getConfig().getBoolean("OnlyHeadFooterSpace");
				Boolean onlyLowerFooterSpace = getConfig().getBoolean("OnlyLowerFooterSpace");
				if(bothFooterSpaces == false && onlyHeadFooterSpace == false && onlyLowerFooterSpace == false){ 
				 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
				  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
				  footer_bfld.set(tablist,
				  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\"}"));}
				else if(bothFooterSpaces || onlyHeadFooterSpace && onlyLowerFooterSpace){ 
					 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
					  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
					  footer_bfld.set(tablist,
					  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + footer + "\n" + "\"}"));}
				else if(bothFooterSpaces == false && onlyHeadFooterSpace && onlyLowerFooterSpace == false){ 
					 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
					  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
					  footer_bfld.set(tablist,
					  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + footer + "\"}"));}
				else if(bothFooterSpaces == false && onlyHeadFooterSpace == false && onlyLowerFooterSpace){ 
					 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
					  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
					  footer_bfld.set(tablist,
					  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\n" + "\"}"));}
			} catch (Exception e) {
				e.printStackTrace();
			}
				craftPlayer.getHandle().playerConnection.sendPacket(tablist);
			}
			else if(bothSpaces == false && onlyHeadSpace && onlyLowerHeadSpace ==false ){
				// Only a leading newline, so the padding appears above the headline.
				PacketPlayOutPlayerListHeaderFooter tablist = new PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + headline + "\"}"));
				try { 
					Boolean bothFooterSpaces = getConfig().getBoolean("BothFooterSpaces");
					Boolean onlyHeadFooterSpace = getConfig().getBoolean("OnlyHeadFooterSpace");
					Boolean onlyLowerFooterSpace = getConfig().getBoolean("OnlyLowerFooterSpace");
					if(bothFooterSpaces == false && onlyHeadFooterSpace == false && onlyLowerFooterSpace == false){ 
					 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
					  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
					  footer_bfld.set(tablist,
					  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\"}"));}
					else if(bothFooterSpaces || onlyHeadFooterSpace && onlyLowerFooterSpace){ 
						 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
						  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
						  footer_bfld.set(tablist,
						  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + footer + "\n" + "\"}"));}
					else if(bothFooterSpaces == false && onlyHeadFooterSpace && onlyLowerFooterSpace == false){ 
						 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
						  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
						  footer_bfld.set(tablist,
						  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + footer + "\"}"));}
					else if(bothFooterSpaces == false && onlyHeadFooterSpace == false && onlyLowerFooterSpace){ 
						 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
						  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
						  footer_bfld.set(tablist,
						  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\n" + "\"}"));}
				} catch (Exception e) {
					e.printStackTrace();
				}	
				craftPlayer.getHandle().playerConnection.sendPacket(tablist);
			}
			else if(bothSpaces == false && onlyHeadSpace == false && onlyLowerHeadSpace ){
				// Only a trailing newline, so the padding appears below the headline.
				PacketPlayOutPlayerListHeaderFooter tablist = new PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + headline + "\n" + "\"}"));
				try { 
					Boolean bothFooterSpaces = getConfig().getBoolean("BothFooterSpaces");
					Boolean onlyHeadFooterSpace = getConfig().getBoolean("OnlyHeadFooterSpace");
					Boolean onlyLowerFooterSpace = getConfig().getBoolean("OnlyLowerFooterSpace");
					if(bothFooterSpaces == false && onlyHeadFooterSpace == false && onlyLowerFooterSpace == false){ 
					 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
					  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
					  footer_bfld.set(tablist,
					  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\"}"));}
					else if(bothFooterSpaces || onlyHeadFooterSpace && onlyLowerFooterSpace){ 
						 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
						  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
						  footer_bfld.set(tablist,
						  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + footer + "\n" + "\"}"));}
					else if(bothFooterSpaces == false && onlyHeadFooterSpace && onlyLowerFooterSpace == false){ 
						 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
						  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
						  footer_bfld.set(tablist,
						  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + "\n" + footer + "\"}"));}
					else if(bothFooterSpaces == false && onlyHeadFooterSpace == false && onlyLowerFooterSpace){ 
						 Field footer_bfld = tablist.getClass().getDeclaredField("b"); 
						  footer_bfld.setAccessible(true); //Sorgt dafür dass es keine Fehler gibt
						  footer_bfld.set(tablist,
						  IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\n" + "\"}"));}
				} catch (Exception e) {
					e.printStackTrace();
				}
				craftPlayer.getHandle().playerConnection.sendPacket(tablist);
			
			}
		}
		
	}

	/**
	 * Always returns true, so Bukkit never prints the usage text from the command description;
	 * wrong input gets either the help lines or no reply.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		//Commands
		if(sender instanceof Player){
			// Senders other than players, such as the console, skip this block and get no reply.
			Player player = (Player)sender;
			// The permission node is read from Tabperm on each use, so a changed node applies
			// after /tablist reload.
			if(player.hasPermission(getConfig().getString("Tabperm"))){
				 if(command.getName().equalsIgnoreCase("tablist")){
					 // Exactly one argument selects a subcommand; any other count, including none,
					 // shows the help. A single word matching none of the four subcommands sends
					 // nothing.
					 if(args.length==1){
						if(args[0].equalsIgnoreCase("reload")){
							// Headline, Footer, spacing and Tablist are read every tick, so they
							// change on the next tick after this. UpdateTimer is not re-applied
							// here.
							reloadConfig();
							// Language picks the reply text and is compared ignoring case; any
							// other value falls back to English. FR_fr and ES_es also answer in
							// English for reload.
							String language = getConfig().getString("Language");
							if(language.equalsIgnoreCase("EN_en")){
							String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
							player.sendMessage(prefix+"§aReload complete!");
							}else if(language.equalsIgnoreCase("DE_de")){
							String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
							player.sendMessage(prefix+"§aErfolgreich neugeladen!");
							}else if(language.equalsIgnoreCase("FR_fr")){
								String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
								player.sendMessage(prefix+"§aReload complete!");
								}else if(language.equalsIgnoreCase("ES_es")){
									String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
									player.sendMessage(prefix+"§aReload complete!");
									}else{
									String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
									player.sendMessage(prefix+"§aReload complete!");
								}
						}
						else if(args[0].equalsIgnoreCase("on")){
							// set changes only the in-memory config. saveConfig writes it to disk
							// so the choice survives a restart, and reloadConfig reads the file
							// back, which also applies any other edits made on disk, as reload
							// would.
							getConfig().set("Tablist",true);
							saveConfig();
							reloadConfig();
							String language = getConfig().getString("Language");
							if(language.equalsIgnoreCase("EN_en")){
							String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
							player.sendMessage(prefix+"Animation turned on!");
							}else if(language.equalsIgnoreCase("DE_de")){
							String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
							player.sendMessage(prefix+"§aAnimationen wurden angeschaltet!");
							}else if(language.equalsIgnoreCase("FR_fr")){
								String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
								player.sendMessage(prefix+"§aAnimations ont été activés!!");
								}else if(language.equalsIgnoreCase("ES_es")){
									String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
									player.sendMessage(prefix+"§aLas animaciones se han activado!!");
									}else{
									String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
									player.sendMessage(prefix+"Animation turned on!");
								}
						}
						else if(args[0].equalsIgnoreCase("off")){
							// Mirror of the on case; the running task keeps running and only
							// returns early each tick from now on.
							getConfig().set("Tablist",false);
							saveConfig();
							reloadConfig();
							String language = getConfig().getString("Language");
							if(language.equalsIgnoreCase("EN_en")){
							String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
							player.sendMessage(prefix+"Animation turned off!");
							}else if(language.equalsIgnoreCase("DE_de")){
							String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
							player.sendMessage(prefix+"§aAnimationen wurden ausgeschaltet!");
							}else if(language.equalsIgnoreCase("FR_fr")){
								String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
								player.sendMessage(prefix+"§aAnimations étaient off!");
							}else if(language.equalsIgnoreCase("ES_es")){
								String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
								player.sendMessage(prefix+"§aAnimaciones estaban fuera!");
							}else{
								String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
								player.sendMessage(prefix+"Animation turned off!");
							}
						}
						else if(args[0].equalsIgnoreCase("info")){
							String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
							// Shows the current config value, that is, whatever the last on, off
							// or reload left in place.
							Boolean enabled = getConfig().getBoolean("Tablist");
							if(enabled){
								// The version is a fixed string here, not read from the plugin
								// description.
								player.sendMessage(prefix+"§bPlugin version 1.0.6");
								player.sendMessage(prefix+"Animation §7» §eOn");
							}else if(enabled==false){
								player.sendMessage(prefix+"§bPlugin version 1.0.6");
								player.sendMessage(prefix+"Animation §7» §eOff");
							}
						}
					 }else{
						 // Help lines; as with reload, only DE_de has its own wording, and every
						 // other value gets the English text.
						 String language = getConfig().getString("Language");
							if(language.equalsIgnoreCase("EN_en")){
								String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
								player.sendMessage(prefix+"§a/tablist <reload> §8- §bReloads the config!");
								player.sendMessage(prefix+"§a/tablist <info> §8- §bShows informations");
								player.sendMessage(prefix+"§a/tablist <on/off> §8- §bToggle animations on or off!");
								}else if(language.equalsIgnoreCase("DE_de")){
								String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
								player.sendMessage(prefix+"§a/tablist <reload> §8- §bLädt die Config neu!");
								player.sendMessage(prefix+"§a/tablist <info> §8- §bZeigt Plugin-Informationen");
								player.sendMessage(prefix+"§a/tablist <on/off> §8- §bAnimation an- oder ausschalten!");
								}else if(language.equalsIgnoreCase("FR_fr")){
									String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
									player.sendMessage(prefix+"§a/tablist <reload> §8- §bReloads the config!");
									player.sendMessage(prefix+"§a/tablist <info> §8- §bShows informations");
									player.sendMessage(prefix+"§a/tablist <on/off> §8- §bToggle animations on or off!");
								}else if(language.equalsIgnoreCase("ES_es")){
									String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
									player.sendMessage(prefix+"§a/tablist <reload> §8- §bReloads the config!");
									player.sendMessage(prefix+"§a/tablist <info> §8- §bShows informations");
									player.sendMessage(prefix+"§a/tablist <on/off> §8- §bToggle animations on or off!");
								}else{
									String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
									player.sendMessage(prefix+"§a/tablist <reload> §8- §bReloads the config!");
									player.sendMessage(prefix+"§a/tablist <info> §8- §bShows informations");
									player.sendMessage(prefix+"§a/tablist <on/off> §8- §bToggle animations on or off!");
								}
					 }
		    	} 
		}
		}
		return true;
		
	}
	

}
