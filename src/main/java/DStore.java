/*
 * Keeps one in-memory map of message name to text for each named properties file in the plugin's
 * data folder. doFile builds the map, fills it from the file if that file exists, and registers it
 * by name. getFile hands that map out, and save writes it back to the same file, so doFile must
 * come before either.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public class DStore {
	JavaPlugin plugin;
	HashMap<String, Messages> files = new HashMap<String, Messages>();

	public DStore(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * A second call with the same name replaces the registered map with one freshly read from
	 * disk, so any unsaved entries are lost.
	 */
	public void doFile(String name) {
		plugin.getDataFolder().mkdirs(); // make the data folder if it is missing
		Messages m = new Messages(new File(plugin.getDataFolder(), name + ".properties"));
		if(m.file.exists()) { // load what was saved before
			Properties p = new Properties();
			try(FileInputStream in = new FileInputStream(m.file)) {
				p.load(in);
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
			for(String key : p.stringPropertyNames()) {
				m.put(key, p.getProperty(key));
			}
		}
		files.put(name, m);
	}

	/**
	 * Gives null for any name never passed to doFile.
	 */
	public Messages getFile(String name) {
		return files.get(name);
	}

	// one file's messages: message name to message text
	public static class Messages extends HashMap<String, String> {
		File file;

		Messages(File file) {
			this.file = file;
		}

		/**
		 * Rewrites the whole file from the map, so keys removed in memory also vanish from disk; a
		 * failed write is thrown as UncheckedIOException.
		 */
		public void save() {
			Properties p = new Properties();
			p.putAll(this);
			try(FileOutputStream out = new FileOutputStream(file)) {
				p.store(out, null);
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
