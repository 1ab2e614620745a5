/*
 * Refresh handler that recalculates the horoscope and then counts the click in the shared launch
 * counter.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class HoroscopeRefreshClickListener implements View.OnClickListener {
   final ActLoveHoroscope horoscope;


  HoroscopeRefreshClickListener(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void onClick(View v) {
    horoscope.calculate();

    // once a while, show the loading screen
    AppConstants.launchCount++;
    // The counter is incremented before checkLoadingAd runs, so the check already includes this
    // click.
    horoscope.checkLoadingAd();

  }
}
