package com.veltefen.love.symbols;

import com.google.android.gms.ads.a_2;

class MeaningAdListener extends a_2 {
    final ActDetailLoveMeaning activity;

    MeaningAdListener(ActDetailLoveMeaning ayln) {
        activity = ayln;
    }
    
    @Override
    public void c() {
        activity.requestInterstitialAd();
    }
}
