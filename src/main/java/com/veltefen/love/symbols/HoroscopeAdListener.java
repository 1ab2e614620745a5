/*
 * Listens for the ActLoveHoroscope interstitial being closed and has the activity request a
 * replacement ad.
 */
package com.veltefen.love.symbols;

import com.google.android.gms.ads.AdListener;

class HoroscopeAdListener extends AdListener{
   final ActLoveHoroscope horoscope;


  HoroscopeAdListener(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void onAdClosed() {
    // load the next interstitial ad
    horoscope.requestInterstitialAd();
  }
}
