package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class MeaningButtonOneClickListener implements View.OnClickListener {
    final ActDetailLoveMeaning activity;

    MeaningButtonOneClickListener(ActDetailLoveMeaning ayln) {
        activity = ayln;
    }

    @Override
    public void onClick(View v) {
        activity.showNext();
        AppConstants.launchCount++;
        activity.checkLoadingAd();
    }
}
