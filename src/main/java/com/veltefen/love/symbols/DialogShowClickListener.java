/*
 * Click handler that makes a new date picker dialog from the love-number activity on every click
 * and shows it.
 */
package com.veltefen.love.symbols;

import android.view.View;

class DialogShowClickListener implements View.OnClickListener {
    final ActYourLoveNumber activity;

    DialogShowClickListener(ActYourLoveNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.createDatePickerDialog().show();
    }
}
