/*
 * Receives the date picked in the horoscope date picker and copies it into the activity's shared
 * selectedDate. It then shows that date on the choose-date button, saves the formatted date and
 * recalculates.
 */
package com.veltefen.love.symbols;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.veltefen.share.DateUtils;

import java.util.Calendar;

class HoroscopeDateSetListener implements DatePickerDialog.OnDateSetListener {
	final ActLoveHoroscope horoscope;


	HoroscopeDateSetListener(ActLoveHoroscope horoscope) {
		this.horoscope = horoscope;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Year, month and day are read from the picker view, not from the callback arguments; the
		// month is zero-based, matching Calendar.MONTH.
		horoscope.selectedDate.set(Calendar.YEAR, view.getYear());
		horoscope.selectedDate.set(Calendar.MONTH, view.getMonth());
		horoscope.selectedDate.set(Calendar.DAY_OF_MONTH,
				view.getDayOfMonth());
		horoscope.chooseDateButton.setText(DateUtils
				.formatDate(horoscope.selectedDate));
		DateUtils.saveDate(null, DateUtils.formatDate(horoscope.selectedDate), horoscope.activity);
		horoscope.calculate();
	}
}
