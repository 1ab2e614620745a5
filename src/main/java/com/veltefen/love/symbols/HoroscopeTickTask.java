/*
 * Advances ActLoveHoroscope's loading-screen sequence by one tick per run, working directly on the
 * activity's counter, ad, timer and dialog fields.
 */
package com.veltefen.love.symbols;

class HoroscopeTickTask implements Runnable {
   final ActLoveHoroscope horoscope;


  HoroscopeTickTask(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void run() {

    // second tick shows the interstitial, fourth tick closes the loading dialog
    horoscope.counter = horoscope.counter + 1;
    if (horoscope.counter == 2) {
      // If the ad isn't loaded at tick 2, this cycle shows none; ticks 3 and 4 don't retry.
      if (horoscope.interstitialAd.isLoaded()) {
        horoscope.interstitialAd.show();
      }
    }

    if (horoscope.counter == 4) {
      horoscope.loadingTimer.cancel();
      horoscope.loadingTimer = null;
      horoscope.counter = 0;
      horoscope.loadingDialog.dismiss();
    }
  }
}
