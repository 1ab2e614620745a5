/*
 * Click handler that calls showNext on the detail screen, increments the shared launchCount and
 * then calls checkLoadingAd.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class MeaningButtonOneClickListener implements View.OnClickListener {
    final ActDetailLoveMeaning activity;

    MeaningButtonOneClickListener(ActDetailLoveMeaning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showNext();
        // Incremented before checkLoadingAd runs, so that call sees the count including this
        // click.
        AppConstants.launchCount++;
        activity.checkLoadingAd();
    }
}
