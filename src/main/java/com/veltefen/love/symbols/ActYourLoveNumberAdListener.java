package com.veltefen.love.symbols;

import com.google.android.gms.ads.a_2;

class ActYourLoveNumberAdListener extends a_2 {
    final ActYourLoveNumber activity;

    ActYourLoveNumberAdListener(ActYourLoveNumber ayln) {
        activity = ayln;
    }
    
    @Override
    public void c() {
        activity.loadAd();
    }
}
