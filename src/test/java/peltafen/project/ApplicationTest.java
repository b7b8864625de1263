/*
 * Drives main in-process with a temporary input file and compares captured standard output, then
 * launches a child JVM without arguments to check its usage line and exit status.
 */
package peltafen.project;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the command end to end, and without its argument.
 */
class ApplicationTest {

	@Test
	void countsValidNumbersByCountryHighestFirst(@TempDir Path dir) throws Exception {
		// Expected counts: three short numbers for Portugal, two UK numbers in + and 00 form, and
		// one German; the other four are refused.
		Path input = Files.writeString(dir.resolve("input.txt"), String.join("\n", "2123", "912345",
				"45678", "+44 20 7946 0958", "0044 20 7946 0959", "+4915112345678", "0123", "+ 44207946095",
				"+999 123456789", "abc"));
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			Application.main(new String[] { input.toString() });
		} finally {
			System.setOut(out);
		}
		// The trailing empty element requires the output to end with a line separator.
		assertEquals(String.join(System.lineSeparator(), "Portugal:3", "United Kingdom:2", "Germany:1", ""),
				captured.toString());
	}

	@Test
	void withoutArgumentPrintsUsageAndExitsWithOne() throws Exception {
		// Reuses this JVM's java binary and classpath so the child process can load Application.
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), Application.class.getName()).start();
		assertEquals("Use 'java -jar phone.jar input.txt' to correctly execute!",
				new String(process.getInputStream().readAllBytes()).trim());
		assertEquals(1, process.waitFor());
	}
}
