/*
 * Keeps up to two dates as one semicolon-joined string under a single key of the app's private
 * preferences. It reads them back as Calendars, parsed with the same dd/MM/yyyy pattern that
 * formatDate writes.
 */
package com.veltefen.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateUtils {

	/**
	 * Writing and parsing both use this pattern, so 25 May 1990 is kept as 25/05/1990 and is read
	 * back as that day.
	 */
	private static final String DATE_FORMAT = "dd/MM/yyyy";
	private static final String SAVED_DATES_KEY = "SAVED_DATES";

	public static String formatDate(Calendar date) {
		return new SimpleDateFormat(DATE_FORMAT).format(date.getTime());
	}

	/**
	 * Keep the given dates, in formatDate's form; a null date is left out.
	 */
	public static void saveDate(String firstDate, String secondDate,
			Activity activity) {
		List dates = new ArrayList();
		if (firstDate != null)
			dates.add(firstDate);
		if (secondDate != null)
			dates.add(secondDate);
		// Each save replaces what was kept. With both dates null an empty string is kept, which
		// loadSavedDates then reports as null.
		activity.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit()
				.putString(SAVED_DATES_KEY, TextUtils.join(";", dates)).commit();
	}

	/**
	 * The kept dates as Calendars, or null when none is kept.
	 */
	public static List loadSavedDates(Activity activity) {
		String saved = activity.getSharedPreferences("APP_PREF",
				Context.MODE_PRIVATE).getString(SAVED_DATES_KEY, "");
		if ("".equals(saved))
			return null;
		List dates = new ArrayList();
		for (String text : saved.split(";")) {
			try {
				Calendar date = Calendar.getInstance();
				date.setTime(new SimpleDateFormat(DATE_FORMAT).parse(text));
				dates.add(date);
			} catch (ParseException e) {
				// A part that does not parse is dropped, so the list can hold fewer dates than
				// were saved.
				e.printStackTrace();
			}
		}
		return dates;
	}
}
