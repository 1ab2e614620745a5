/*
 * Ad listener for the detail meaning screen that requests another interstitial each time one is
 * closed.
 */
package com.veltefen.love.symbols;

import com.google.android.gms.ads.AdListener;

class MeaningAdListener extends AdListener {
    final ActDetailLoveMeaning activity;

    MeaningAdListener(ActDetailLoveMeaning activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        activity.requestInterstitialAd();
    }
}
