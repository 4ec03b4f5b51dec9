/*
 * Tests Main by calling onCommand directly with a fake player that keeps only the last message it
 * was sent. Each test gets a fresh temporary folder. enable() builds a new Main on that folder
 * each time, so a second enable shows what was saved to disk. Typed lines are split on single
 * spaces, and the first word becomes both the command name and the label.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	String last; // the last message the player was sent
	/**
	 * Each assertion on last must directly follow the command whose reply it checks.
	 */
	Player player = new Player() {
		public void sendMessage(String message) {
			last = message;
		}
	};

	// the plugin as the server enables it, on the same data folder each time
	Main enable() {
		Main main = new Main();
		// Every enable within one test shares this folder, while TemporaryFolder gives each test a
		// new root.
		main.init(new File(folder.getRoot(), "Answers"));
		main.onEnable();
		return main;
	}

	// a command typed by the player
	boolean type(Main main, String line) {
		String[] words = line.split(" ");
		// For example, "see best food" gives the name "see" and the args ["best", "food"].
		return main.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	@Test
	public void createdMessageIsSeenAfterANewEnable() {
		type(enable(), "ans create best food # pizza and pasta");
		assertTrue(type(enable(), "see best food"));
		assertTrue(last.endsWith("\"best food\" - \u00a7fpizza and pasta"));
	}

	@Test
	public void editThenDelete() {
		Main main = enable();
		type(main, "faq create best food # pizza");
		type(main, "faq edit best food # tacos");
		type(main, "see best food");
		assertTrue(last.endsWith("tacos"));
		type(main, "faq delete best food");
		type(enable(), "see best food");
		assertTrue(last.contains("No message with the id \"best food\" was found"));
	}

	@Test
	public void errorPaths() {
		Main main = enable();
		assertTrue(type(main, "faq create"));
		assertTrue(last.contains("Syntax - /ans|faq create"));
		type(main, "faq create tip # one");
		type(main, "faq create tip # two");
		assertTrue(last.contains("already exists"));
		// In the server, a false result is turned into the command's usage line.
		assertFalse(type(main, "faq"));
		assertFalse(type(main, "faq list"));
		assertFalse(type(main, "see"));
		type(main, "faq create empty #"); // nothing after the delimiter
		assertTrue(last.endsWith("created with data \"\""));
		type(main, "faq edit tip #");
		assertTrue(last.endsWith("edited with data \"\""));
		// The console is a plain CommandSender, not a Player, and see still answers it.
		CommandSender console = message -> last = message;
		assertTrue(main.onCommand(console, new Command("see"), "see", new String[] {"tip"}));
		assertTrue(last.endsWith("\"tip\" - \u00a7f"));
	}
}
