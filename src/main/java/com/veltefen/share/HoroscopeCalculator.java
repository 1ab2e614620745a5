package com.veltefen.share;

import android.app.Activity;

import com.veltefen.model.HoroscopeResult;

import java.util.Calendar;

public class HoroscopeCalculator {

	/*
	 * First day (month * 100 + day) of each sign, by sign index: Aries to
	 * Sagittarius, Capricorn before and after New Year, Aquarius, Pisces.
	 */
	private static final int[] SIGN_STARTS = { 321, 420, 521, 621, 723, 823,
			923, 1023, 1122, 1222, 101, 120, 219 };

	/**
	 * The sign of a day and its description, from the asset horoscope.txt.
	 */
	public static HoroscopeResult compute(Calendar date, Activity activity) {
		int day = (date.get(Calendar.MONTH) + 1) * 100
				+ date.get(Calendar.DAY_OF_MONTH);
		// the sign that started last on or before the day; the year starts in
		// Capricorn
		int sign = 10;
		for (int i = 0; i < SIGN_STARTS.length; i++) {
			if (SIGN_STARTS[i] <= day && SIGN_STARTS[i] > SIGN_STARTS[sign]) {
				sign = i;
			}
		}
		return new HoroscopeResult(sign, (String) FileUtils.readLines(
				"horoscope.txt", activity).get(sign));
	}
}
