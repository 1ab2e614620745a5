/*
 * Ad listener for the love-number screen that asks the activity to load a new ad each time the
 * shown ad is closed.
 */
package com.veltefen.love.symbols;

import com.google.android.gms.ads.AdListener;

class ActYourLoveNumberAdListener extends AdListener {
    final ActYourLoveNumber activity;

    ActYourLoveNumberAdListener(ActYourLoveNumber activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
