package com.veltefen.love.symbols;

import com.google.android.gms.ads.a_2;

class SymbolMeaningAdListener extends a_2 {
   final ActLoveSymbolMeaning symbolMeaning;


  SymbolMeaningAdListener(ActLoveSymbolMeaning symbolMeaning) {
    this.symbolMeaning = symbolMeaning;
  }

  @Override
  public void c() {
    // load the next interstitial ad
    symbolMeaning.requestInterstitialAd();
  }
}
