/*
 * Click handler that increments launchCount, starts the home screen and finishes the love-number
 * activity so it leaves the back stack.
 */
package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;

import com.veltefen.share.AppConstants;

class OpenHomeScreenClickListener implements View.OnClickListener {
    final ActYourLoveNumber activity;

    OpenHomeScreenClickListener(ActYourLoveNumber activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        AppConstants.launchCount++;
        Intent intent = new Intent(activity.activity, ActHomeScreen.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
