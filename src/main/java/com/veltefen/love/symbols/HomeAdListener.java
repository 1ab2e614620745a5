package com.veltefen.love.symbols;

import com.google.android.gms.ads.a_2;

class HomeAdListener extends a_2 {
    final ActHomeScreen activity;

    HomeAdListener(ActHomeScreen ayln) {
        activity = ayln;
    }
    
    @Override 
    public void c() {
        activity.requestInterstitialAd();
    }
}
