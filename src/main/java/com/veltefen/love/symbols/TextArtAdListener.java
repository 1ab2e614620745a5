/*
 * When ActTextArt's interstitial is closed, has the activity load the next one through loadAd.
 */
package com.veltefen.love.symbols;

import com.google.android.gms.ads.AdListener;

class TextArtAdListener extends AdListener {
   final ActTextArt textArt;


  TextArtAdListener(ActTextArt textArt) {
    this.textArt = textArt;
  }

  @Override
  public void onAdClosed() {
    // load the next interstitial ad
    textArt.loadAd();
  }
}
