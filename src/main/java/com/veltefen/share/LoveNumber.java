/*
 * Reduces a digit string to one digit and maps a one-based number to a line of a text file held in
 * a static cache.
 */
package com.veltefen.share;

import android.app.Activity;

import java.util.List;

public class LoveNumber {

	private static List cachedNumbers;

	public static int digitalRoot(String digits, Activity activity) {

		int res;

		// Sums the digits until one remains, e.g. "1987" gives 25, then 7.
		do {
			res = 0;
			for (int i = 0; i < digits.length(); i++) {

				String c = String.valueOf(digits.charAt(i));
				res = res + Integer.parseInt(c);
			}
			digits = String.valueOf(res);
		} while (digits.length() > 1);

		return Integer.parseInt(digits);

	}

	public static String getLoveNumberText(String date, Activity activity, int value) {

		List lines = getLoveNumbers(activity);

		// Counts from 1, so value 1 returns the first line.
		return (String) lines.get(value - 1);

	}

	public static List getLoveNumbers(Activity activity) {

		if (cachedNumbers != null) {
			return cachedNumbers;
		} else {
			cachedNumbers = FileUtils.readLines("your_love_number.txt",
					activity);
		}

		return cachedNumbers;

	}

}
