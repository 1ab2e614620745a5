/*
 * Home button handler for the horoscope screen: it increments the shared launch counter, starts
 * the home screen and finishes the horoscope activity.
 */
package com.veltefen.love.symbols;

import android.content.Intent;
import android.view.View;

import com.veltefen.share.AppConstants;

class HoroscopeHomeClickListener implements View.OnClickListener {
   final ActLoveHoroscope horoscope;


  HoroscopeHomeClickListener(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void onClick(View v) {
    AppConstants.launchCount++;
    Intent intent = new Intent(horoscope.activity,
        ActHomeScreen.class);
    horoscope.startActivity(intent);
    horoscope.finish();
  }
}
