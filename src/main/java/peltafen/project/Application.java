/*
 * Counts phone numbers per country from the file named by the first argument, one number per line,
 * and prints each country with its count, largest count first. The code-to-country map is loaded
 * once, and every line is classified against it.
 */
package peltafen.project;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Main class, which is the class that executes your program.
 * 
 */
public class Application {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("Use 'java -jar phone.jar input.txt' to correctly execute!");
			System.exit(1);
		}
		Map<Integer, String> countriesCodes = CountriesCodes.countriesList();
		Map<String, Integer> countriesCount = new HashMap<>();

		try (Stream<String> stream = Files.lines(Paths.get(args[0]))) {
			stream.forEach(phoneNumber -> {
				String countryName = PhoneNumberAvaliator.avaliatePhoneNumber(phoneNumber, countriesCodes);
				if (countriesCount.containsKey(countryName)) {
					countriesCount.replace(countryName, countriesCount.get(countryName) + 1);
				} else {
					// Unclassified lines return null and are dropped, so null never becomes a key.
					if (countryName != null)
						countriesCount.put(countryName, 1);
				}
			});
			// Countries with equal counts print in HashMap order, which is unspecified.
			List<String> sortedCountries = countriesCount.entrySet().stream()
					.sorted(Comparator.comparing(Map.Entry::getValue, Comparator.reverseOrder())).map(Map.Entry::getKey)
					.collect(Collectors.toList());
			sortedCountries.forEach(country -> System.out.println(country + ":" + countriesCount.get(country)));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
