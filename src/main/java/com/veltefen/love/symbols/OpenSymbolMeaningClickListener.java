/*
 * Click handler that increments launchCount, starts ActLoveSymbolMeaning from the detail
 * activity's activity field and finishes that same activity, so back does not return to the detail
 * view.
 */
package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;

import com.veltefen.share.AppConstants;

class OpenSymbolMeaningClickListener implements View.OnClickListener {
    final ActDetailLoveMeaning activity;

    OpenSymbolMeaningClickListener(ActDetailLoveMeaning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppConstants.launchCount++;
        Intent intent = new Intent(activity.activity, ActLoveSymbolMeaning.class);
        activity.activity.startActivity(intent);
        activity.activity.finish();
    }
}
