/*
 * Reads a name-code file, one hyphen-separated pair per line, into a map from numeric code to
 * country name.
 */
package peltafen.project;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Generates and maps the countries name with their international phone code.
 * 
 *
 */
public class CountriesCodes {

	public static Map<Integer, String> countriesList() {
		Map<Integer, String> countriesCodes = new HashMap<>();
		try (Stream<String> stream = Files.lines(Paths.get("coutryCodes.txt"))) {
			stream.forEach(line -> {
				String[] info = line.split("-");
				countriesCodes.put(Integer.valueOf(info[1]), info[0]);
			});
		} catch (Exception e) {
			// A missing file or a non-integer code ends reading, returning the entries loaded so
			// far.
			e.printStackTrace();
		}
		return countriesCodes;

	}
}
