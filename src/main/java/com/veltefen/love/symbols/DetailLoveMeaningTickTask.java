/*
 * Steps the loading-screen sequence of ActDetailLoveMeaning one tick per run, through fields it
 * shares with that activity.
 */
package com.veltefen.love.symbols;

class DetailLoveMeaningTickTask implements Runnable {
   final ActDetailLoveMeaning meaning;


  DetailLoveMeaningTickTask(ActDetailLoveMeaning meaning) {
    this.meaning = meaning;
  }

  @Override
  public void run() {

    // second tick shows the interstitial, fourth tick closes the loading dialog
    meaning.counter = meaning.counter + 1;
    if (meaning.counter == 2) {
      if (meaning.interstitialAd.isLoaded()) {
        meaning.interstitialAd.show();
      }
    }

    if (meaning.counter == 4) {
      meaning.loadingTimer.cancel();
      meaning.loadingTimer = null;
      // Back to 0 so the next cycle again runs 1, 2 (ad), 3, 4 (teardown).
      meaning.counter = 0;
      meaning.loadingDialog.dismiss();
    }
  }
}
