/*
 * Click handler that calls showResultPanel, increments launchCount and then calls
 * showLoadingIfDue, which sees the raised count.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class RefreshClickListener implements View.OnClickListener {
    final ActYourLoveNumber activity;

    RefreshClickListener(ActYourLoveNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showResultPanel();
        AppConstants.launchCount++;
        activity.showLoadingIfDue();
    }
}
