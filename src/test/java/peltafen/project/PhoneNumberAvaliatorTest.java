/*
 * Calls the validator against a fixed three-country table and expects either a country name or
 * null. The cases are grouped into short numbers, long prefixed numbers and malformed long
 * numbers.
 */
package peltafen.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The rules that decide whether a number is valid and which country it is.
 */
class PhoneNumberAvaliatorTest {

	/**
	 * Code 999 is not in this table, so +999123456789 is expected to be refused.
	 */
	private static final Map<Integer, String> CODES = Map.of(1, "United States", 44, "United Kingdom", 351,
			"Portugal");

	private static String avaliate(String phoneNumber) {
		return PhoneNumberAvaliator.avaliatePhoneNumber(phoneNumber, CODES);
	}

	@Test
	void shortNumbersAreFromPortugal() {
		assertEquals("Portugal", avaliate("1234"));
		assertEquals("Portugal", avaliate("123456"));
		// A leading zero, an inner space, three or seven digits, or a letter each make a short
		// number invalid.
		assertNull(avaliate("0123"));
		assertNull(avaliate("12 34"));
		assertNull(avaliate("123"));
		assertNull(avaliate("1234567"));
		assertNull(avaliate("12a4"));
	}

	@Test
	void longNumbersTakeTheirCountryFromTheCode() {
		assertEquals("United States", avaliate("+1 212 555 0123"));
		assertEquals("United Kingdom", avaliate("00442079460958"));
		assertEquals("Portugal", avaliate("+351 912 345 678"));
	}

	@Test
	void invalidLongNumbersAreRefused() {
		assertNull(avaliate("+ 442079460958"));
		assertNull(avaliate("00 442079460958"));
		assertNull(avaliate("+4420794"));
		assertNull(avaliate("+442079460958123"));
		assertNull(avaliate("+44207946095a"));
		assertNull(avaliate("+999123456789"));
	}
}
