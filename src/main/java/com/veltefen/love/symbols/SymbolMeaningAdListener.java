/*
 * When ActLoveSymbolMeaning's interstitial closes, asks the activity for a new one so a later tick
 * task can find a loaded ad.
 */
package com.veltefen.love.symbols;

import com.google.android.gms.ads.AdListener;

class SymbolMeaningAdListener extends AdListener {
   final ActLoveSymbolMeaning symbolMeaning;


  SymbolMeaningAdListener(ActLoveSymbolMeaning symbolMeaning) {
    this.symbolMeaning = symbolMeaning;
  }

  @Override
  public void onAdClosed() {
    // load the next interstitial ad
    symbolMeaning.requestInterstitialAd();
  }
}
