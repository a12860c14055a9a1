package selim.wands;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server with the plugin jar, as its start line does, and plays console lines
 * on it.
 */
abstract class ServerTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;

	String[] plugins() {
		return new String[] { "target/Wands-0.4.jar" };
	}

	@BeforeEach
	void start() throws Exception {
		stdout = System.out;
		// Autoflush makes every println reach the buffer before run reads it.
		System.setOut(new PrintStream(out, true));
		Main.start(plugins());
		// Drops start-up output, so the first run returns only its own lines.
		out.reset();
	}

	@AfterEach
	void stop() {
		Main.stop();
		System.setOut(stdout);
	}

	/**
	 * What was printed since the last call, these lines included.
	 */
	String run(String... lines) {
		for (String line : lines) {
			Main.execute(line);
		}
		// Carriage returns are dropped so the expectations hold with Windows line endings.
		String printed = out.toString().replace("\r", "");
		out.reset();
		return printed;
	}
}
