/*
 * Click handler that calls showPrevious on the detail screen, increments the shared launchCount
 * and then calls checkLoadingAd.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class MeaningButtonTwoClickListener implements View.OnClickListener {
    final ActDetailLoveMeaning activity;

    MeaningButtonTwoClickListener(ActDetailLoveMeaning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPrevious();
        // Incremented before checkLoadingAd runs, so that call sees the count including this
        // click.
        AppConstants.launchCount++;
        activity.checkLoadingAd();
    }
}
