import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	String name = "[Answers] ";
	Logger log = Logger.getLogger("Minecraft");
	String v = "1.0.0";
	
	DStore store;
	
	public void onEnable() {

		// Every command branch reads store.getFile("messages"), so the store is set up here before
		// any command runs.
		store = new DStore(this);
		store.doFile("messages"); // we create and store the files
		
		log.info(name + v + " by exampleauthor is currently Enabled.");
	}

	public void onDisable() {
		log.info(name + v + " by exampleauthor is currently Disabled.");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("faq") || cmd.getName().equalsIgnoreCase("ans")) {
			if(args.length == 0) {
				// Returning false makes Bukkit show the usage text for the command.
				return false;
			}
			if(args[0].equalsIgnoreCase("create")) { // CREATE
				if(args.length < 2) { // if they don't have the correct length
					sender.sendMessage(ChatColor.GOLD + name + "- Syntax - /ans|faq create [message name in words] # [message-data]" ); // return an error
					return true;
				}
				String messageName = args[1]; // we now need to how many words are inside the message
				int delimeterPos = 0;
				// Name words run from args[1] up to the first "#"; setting i past the end stops
				// the scan there, so any later "#" stays in the data. Example: "/ans create shop
				// hours # 9 to 5" gives name "shop hours" and data "9 to 5".
				for(int i = 2; i < args.length; i++) {
					if(args[i].equalsIgnoreCase("#")) { // find the delimiter
						delimeterPos = i; // and save that position
						i = args.length;
					} else {
						messageName = messageName + " " + args[i]; // if not delimiter, add to message name
					}
				}
				String message = ""; // we also need to find out the amount of words that the user wants inside the message
				ArrayList<String> messageTemp = new ArrayList<String>();
				// The data is every word after the delimiter, joined back with single spaces.
				for(int i = delimeterPos + 1; i < args.length; i++) {
					messageTemp.add(args[i]);
				}
				message = messageTemp.isEmpty() ? "" : messageTemp.get(0); // empty when no words follow the delimiter
				for(int i = 1; i < messageTemp.size(); i++) {
					message += " " + messageTemp.get(i);
				}
				// Create refuses a name that already exists and only saves when it adds one.
				if(store.getFile("messages").get(messageName) != null) {
					sender.sendMessage(ChatColor.GOLD + name + "- A message with that name already exists. Use /msg edit "
					+ "if you want to edit it");
					return true;
				} else {
					store.getFile("messages").put(messageName, message);
					store.getFile("messages").save();
					sender.sendMessage(ChatColor.GOLD + name + "- " + ChatColor.GREEN + "Message name \"" + messageName
							+ "\" created with data \"" + message + "\"");
					return true;
				}
			} else if(args[0].equalsIgnoreCase("edit")) {
				if(args.length < 2) { // if they don't have the correct length
					sender.sendMessage(ChatColor.GOLD + name + "- Syntax - /ans|faq edit message-name message-data" ); // return an error
					return true;
				}
				String messageName = args[1]; // we now need to how many words are inside the messagename
				int delimeterPos = 0;
				for(int i = 2; i < args.length; i++) {
					if(args[i].equalsIgnoreCase("#")) { // find the delimiter
						delimeterPos = i; // and save that position
						i = args.length;
					} else {
						messageName = messageName + " " + args[i]; // if not delimiter, add to message name
					}
				}
				String message = ""; // we also need to find out the amount of words that the user wants inside the message
				ArrayList<String> messageTemp = new ArrayList<String>();
				for(int i = delimeterPos + 1; i < args.length; i++) {
					messageTemp.add(args[i]);
				}
				message = messageTemp.isEmpty() ? "" : messageTemp.get(0); // empty when no words follow the delimiter
				for(int i = 1; i < messageTemp.size(); i++) {
					message += " " + messageTemp.get(i);
				}
				// Edit never checks that the name exists, so editing an unknown name creates it.
				store.getFile("messages").remove(messageName); // we remove the old message from the list
				store.getFile("messages").put(messageName, message); // and put in the new value
				sender.sendMessage(ChatColor.GOLD + name + "- " + ChatColor.YELLOW + "Message name \"" + messageName + "\" edited with "
						+ "data \"" + message + "\"");
				store.getFile("messages").save(); // save the message
				return true;
			} else if(args[0].equalsIgnoreCase("delete")) {
				if(args.length < 2) { // if they don't have the correct length
					sender.sendMessage(ChatColor.GOLD + name + "- Syntax - /ans|faq delete message name" ); // return an error
					return true;
				}
				
				String messageName = args[1]; // we now need to how many words are inside the messagename
				int delimeterPos = 0;
				// The name stops at the first "#"; words after it are ignored.
				for(int i = 2; i < args.length; i++) {
					if(args[i].equalsIgnoreCase("#")) { // find the delimiter
						delimeterPos = i; // and save that position
						i = args.length;
					} else {
						messageName = messageName + " " + args[i]; // if not delimiter, add to message name
					}
				}
				
				store.getFile("messages").remove(messageName); // we remove the old message from the list
				store.getFile("messages").save(); // save all of the messages
				sender.sendMessage(ChatColor.GOLD + name + "- " + ChatColor.RED + "Message name \"" + messageName + "\" removed");
				
				return true;
			}
		} else if(cmd.getName().equalsIgnoreCase("see")) {
			if(args.length == 0) {
				return false;
			}
			String messageName = args[0];
			// The lookup key is all arguments joined with single spaces, so it has to match the
			// name as create stored it, without the "#" part.
			for(int i = 1; i < args.length; i++) {
				messageName += " " + args[i];
			}
			
			String msg = store.getFile("messages").get(messageName); // get the value from the message name
			if(msg == null) {
				sender.sendMessage(ChatColor.GOLD + name + "-" + ChatColor.WHITE + " No message with the id \"" + messageName 
						+ "\" was found :("); // if it doesnt exist send not found
				return true;
			}
			sender.sendMessage(ChatColor.GOLD + name + "- \"" + messageName + "\" - " + ChatColor.WHITE + msg); // otherwise send the actual data
			
			return true;
		}
		// This is also reached for faq or ans when the first word is not create, edit or delete;
		// returning false lets Bukkit show the command's usage.
		return false; // no commands found
	}
}
