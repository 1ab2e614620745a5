/*
 * Advances ActLoveSymbolMeaning's loading-screen sequence one tick per run through the activity's
 * counter, interstitialAd, loadingTimer and loadingDialog fields.
 */
package com.veltefen.love.symbols;

class SymbolMeaningTickTask implements Runnable {
   final ActLoveSymbolMeaning symbolMeaning;


  SymbolMeaningTickTask(ActLoveSymbolMeaning symbolMeaning) {
    this.symbolMeaning = symbolMeaning;
  }

  @Override
  public void run() {

    // second tick shows the interstitial, fourth tick closes the loading dialog
    symbolMeaning.counter = symbolMeaning.counter + 1;
    if (symbolMeaning.counter == 2) {
      if (symbolMeaning.interstitialAd.isLoaded()) {
        symbolMeaning.interstitialAd.show();
      }
    }

    if (symbolMeaning.counter == 4) {
      // Cancel uses the reference, so it must come before clearing it; the counter then goes back
      // to 0 for the next cycle.
      symbolMeaning.loadingTimer.cancel();
      symbolMeaning.loadingTimer = null;
      symbolMeaning.counter = 0;
      symbolMeaning.loadingDialog.dismiss();
    }
  }
}
