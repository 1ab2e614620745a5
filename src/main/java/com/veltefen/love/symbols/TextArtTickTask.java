/*
 * Steps ActTextArt's loading-screen sequence one tick per run via its adCounter, adInterstitial,
 * loadTimer and loadingDialog fields.
 */
package com.veltefen.love.symbols;

class TextArtTickTask implements Runnable {
   final ActTextArt textArt;


  TextArtTickTask(ActTextArt textArt) {
    this.textArt = textArt;
  }

  @Override
  public void run() {

    // second tick shows the interstitial, fourth tick closes the loading dialog
    textArt.adCounter = textArt.adCounter + 1;
    if (textArt.adCounter == 2) {
      if (textArt.adInterstitial.isLoaded()) {
        textArt.adInterstitial.show();
      }
    }

    // Example: from 0, runs reach 1, 2 (ad shown if loaded), 3, then 4, which tears down and
    // resets.
    if (textArt.adCounter == 4) {
      textArt.loadTimer.cancel();
      textArt.loadTimer = null;
      textArt.adCounter = 0;
      textArt.loadingDialog.dismiss();
    }
  }
}
