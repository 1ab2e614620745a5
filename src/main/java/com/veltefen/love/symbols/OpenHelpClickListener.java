/*
 * Click handler that starts HelpActivity from the home activity's activity field and finishes that
 * activity, so back does not return to it.
 */
package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;

class OpenHelpClickListener implements View.OnClickListener {
    final ActHomeScreen activity;

    OpenHelpClickListener(ActHomeScreen activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity.activity, HelpActivity.class);
        activity.activity.startActivity(intent);
        activity.activity.finish();
    }
}
