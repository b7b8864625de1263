package peltafen.project;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Loads the country table that the program reads from its working folder.
 */
class CountriesCodesTest {

	@Test
	void loadsEveryLineOfTheTable() throws Exception {
		Map<Integer, String> countriesCodes = CountriesCodes.countriesList();
		// The path is relative, so tests must run from the folder holding the file; equal sizes
		// require a distinct code on every line.
		assertEquals(Files.readAllLines(Paths.get("coutryCodes.txt")).size(), countriesCodes.size());
		assertEquals("Portugal", countriesCodes.get(351));
	}
}
