/*
 * Click handler that increments launchCount, starts ActTextArt from the home activity's activity
 * field and finishes that same activity, so back does not return to it.
 */
package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;

import com.veltefen.share.AppConstants;

class OpenTextArtClickListener implements View.OnClickListener {
    final ActHomeScreen activity;

    OpenTextArtClickListener(ActHomeScreen activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        AppConstants.launchCount++;
        Intent intent = new Intent(activity.activity, ActTextArt.class);
        activity.activity.startActivity(intent);
        activity.activity.finish();
    }
}
