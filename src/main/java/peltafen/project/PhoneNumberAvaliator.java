package peltafen.project;

import java.util.Map;

/**
 * Avaliates if a telephone number is valid or not. Also, for a valid telephone
 * number, this class identifies the country that the number belongs to.
 * 
 */
public class PhoneNumberAvaliator {

	/**
	 * Receives a telephone number and a map that associates integers (keys) to
	 * strings (values) to then classify the telephone number. The keys and
	 * values refer to international country codes and country names.
	 * 
	 * @param phoneNumber
	 * @return The name of the country of the given telephone number
	 */
	public static String avaliatePhoneNumber(String phoneNumber, Map<Integer, String> countriesCodes) {
		// Numbers of 4 to 6 digits with no leading 0 count as Portugal and never reach the long
		// check.
		if (isShortPhoneNumber(phoneNumber) != null)
			return isShortPhoneNumber(phoneNumber);
		return isLongPhoneNumber(phoneNumber, countriesCodes);
	}

	/*
	 * Checks if the phone number is a short one. If the phone number min length
	 * is 4 and the max length is 6 it is valid. A phone number can be valid if
	 * neither begins with 0 nor present whitespace.
	 * 
	 * @param phoneNumber
	 * 
	 * @return "Portugal" if phoneNumber is from Portugal or null otherwise
	 */
	private static String isShortPhoneNumber(String phoneNumber) {
		if (phoneNumber.length() <= 6 && phoneNumber.length() >= 4 && !phoneNumber.startsWith("0")
				&& !phoneNumber.contains(" ")) {
			// Only digits pass, so "+123" is not a short number.
			if (phoneNumber.matches("[0-9]*"))
				return "Portugal";
		}
		return null;
	}

	/*
	 * Validates if a phone number is a valid long phone number. When valid, the
	 * phone number is classified as the country code classifies.
	 * 
	 * @param phoneNumber
	 * 
	 * @return The name of the country of the given telephone number
	 */
	private static String isLongPhoneNumber(String phoneNumber, Map<Integer, String> countriesCodes) {
		// A space right after the prefix, as in "+ 351912345678", makes the number invalid.
		if (phoneNumber.matches("[+]? [0-9]*"))
			return null;
		if (phoneNumber.matches("00 [0-9]*"))
			return null;
		if (phoneNumber.startsWith("+"))
			phoneNumber = phoneNumber.substring(1);
		else
			if (phoneNumber.startsWith("00"))
				phoneNumber = phoneNumber.substring(2);
		else
			return null;

		// too short to hold a country code, and below the minimum length anyway
		if (phoneNumber.replaceAll("\\s+", "").length() < 3)
			return null;

		String oneDigitCountryCode = phoneNumber.replaceAll("\\s+", "").substring(0, 1);
		String twoDigitCountryCode = phoneNumber.replaceAll("\\s+", "").substring(0, 2);
		String threeDigitCountryCode = phoneNumber.replaceAll("\\s+", "").substring(0, 3);

		String countryName = null;

		// The loop stops at the first key equal to any of the three prefixes; HashMap iteration
		// order decides which one when more than one prefix is a key.
		for (Integer key : countriesCodes.keySet()) {
			if (oneDigitCountryCode.equals(String.valueOf(key))) {
				countryName = countriesCodes.get(key);
				break;
			}else if (twoDigitCountryCode.equals(String.valueOf(key))) {
				countryName = countriesCodes.get(key);
				break;
			}else if (threeDigitCountryCode.equals(String.valueOf(key))) {
				countryName = countriesCodes.get(key);
				break;
			}
		}
		// Without spaces or prefix there must be 9 to 14 digits, e.g. "+351 912 345 678" gives 12
		// digits. A country found for a number of the wrong length is still dropped.
		if (phoneNumber.replaceAll("\\s+", "").length() <= 14 && phoneNumber.replaceAll("\\s+", "").length() >= 9) {
			if (phoneNumber.replaceAll("\\s+", "").matches("[0-9]*"))
				return countryName;
		}
		return null;

	}

}
