/*
 * Home-screen click handler that calls ShareHelper.openAppOnPlayStore with the home activity's
 * activity field.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.ShareHelper;

class HomeHelpClickListener implements View.OnClickListener {
    final ActHomeScreen activity;

    HomeHelpClickListener(ActHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.openAppOnPlayStore(activity.activity);
    }
}
