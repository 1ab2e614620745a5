/*
 * Home-screen ad listener that requests a new interstitial from the activity each time the shown
 * one is closed.
 */
package com.veltefen.love.symbols;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    final ActHomeScreen activity;

    HomeAdListener(ActHomeScreen activity) {
        this.activity = activity;
    }
    
    @Override 
    public void onAdClosed() {
        activity.requestInterstitialAd();
    }
}
