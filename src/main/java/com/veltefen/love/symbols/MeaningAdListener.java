package com.veltefen.love.symbols;

import com.google.android.gms.ads.AdListener;

class MeaningAdListener extends AdListener {
    final ActDetailLoveMeaning activity;

    MeaningAdListener(ActDetailLoveMeaning ayln) {
        activity = ayln;
    }
    
    @Override
    public void onAdClosed() {
        activity.requestInterstitialAd();
    }
}
