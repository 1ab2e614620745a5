package com.veltefen.love.symbols;

import com.google.android.gms.ads.a_2;

class TextArtAdListener extends a_2 {
   final ActTextArt textArt;


  TextArtAdListener(ActTextArt textArt) {
    this.textArt = textArt;
  }

  @Override
  public void c() {
    // load the next interstitial ad
    textArt.loadAd();
  }
}
