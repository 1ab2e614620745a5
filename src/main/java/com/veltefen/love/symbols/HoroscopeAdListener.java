package com.veltefen.love.symbols;

import com.google.android.gms.ads.a_2;

class HoroscopeAdListener extends a_2{
   final ActLoveHoroscope horoscope;


  HoroscopeAdListener(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void c() {
    // load the next interstitial ad
    horoscope.requestInterstitialAd();
  }
}
