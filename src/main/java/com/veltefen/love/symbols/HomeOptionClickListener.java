/*
 * Click handler that calls the home-screen activity's closeScreen.
 */
package com.veltefen.love.symbols;

import android.view.View;

class HomeOptionClickListener implements View.OnClickListener {
    final ActHomeScreen activity;

    HomeOptionClickListener(ActHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeScreen();
    }
}
