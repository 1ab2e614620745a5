/*
 * Click handler that shares the current meaning text as an image through ShareHelper.shareImage.
 * It then counts the action in launchCount and calls checkLoadingAd.
 */
package com.veltefen.love.symbols;

import android.graphics.Color;
import android.view.View;

import com.veltefen.share.AppConstants;
import com.veltefen.share.ShareHelper;

class MeaningShareImageClickListener implements View.OnClickListener {
    final ActDetailLoveMeaning activity;

    MeaningShareImageClickListener(ActDetailLoveMeaning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The drawable id is looked up by name at runtime; getIdentifier returns 0 when no
        // drawable named share_background exists. Color.BLACK, the fonts/times.ttf asset and 16
        // are passed through unchanged.
        ShareHelper.shareImage(activity.getResources().getIdentifier("share_background", "drawable", activity.getPackageName())
                , Color.BLACK, "fonts/times.ttf", activity.meaningText.getText().toString(), activity.activity, 16);
        AppConstants.launchCount++;
        activity.checkLoadingAd();
    }
}
