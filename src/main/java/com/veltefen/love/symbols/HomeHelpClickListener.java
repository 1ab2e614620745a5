package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.ShareHelper;

class HomeHelpClickListener implements View.OnClickListener {
    final ActHomeScreen activity;

    HomeHelpClickListener(ActHomeScreen ahso) {
        activity = ahso;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.openAppOnPlayStore(activity.activity);
    }
}
