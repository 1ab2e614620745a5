package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class MeaningButtonTwoClickListener implements View.OnClickListener {
    final ActDetailLoveMeaning activity;

    MeaningButtonTwoClickListener(ActDetailLoveMeaning ayln) {
        activity = ayln;
    }

    @Override
    public void onClick(View v) {
        activity.showPrevious();
        AppConstants.launchCount++;
        activity.checkLoadingAd();
    }
}
