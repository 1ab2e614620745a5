/*
 * Click handler that asks the home-screen activity to show its exit dialog.
 */
package com.veltefen.love.symbols;

import android.view.View;

class HomeActionClickListener implements View.OnClickListener {

    final ActHomeScreen activity;

    HomeActionClickListener(ActHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
