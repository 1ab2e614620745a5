/*
 * Handles a date chosen in the picker. It copies the date into the activity's selectedDate, shows
 * it on the choose-date button, saves it through DateUtils and then calls showResultPanel.
 */
package com.veltefen.love.symbols;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.veltefen.share.DateUtils;

import java.util.Calendar;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final ActYourLoveNumber activity;

    DatePickedListener(ActYourLoveNumber activity) {
        this.activity = activity;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear,
            int dayOfMonth) {
        // Year, month and day are read back from the DatePicker view, not from the callback
        // arguments.
        activity.selectedDate.set(Calendar.YEAR, view.getYear());
        activity.selectedDate.set(Calendar.MONTH, view.getMonth());
        activity.selectedDate.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
        activity.chooseDateButton.setText(DateUtils.formatDate(activity.selectedDate));
        // Passes null as the first argument, with the same formatted text the button shows.
        DateUtils.saveDate(null,
                DateUtils.formatDate(activity.selectedDate),activity.activity);
        activity.showResultPanel();
    }
}
