/*
 * Shares the current horoscope result text as an image. It passes ShareHelper the share_background
 * drawable, black, a Times font path and size 16, then counts the click and runs the loading-ad
 * check.
 */
package com.veltefen.love.symbols;

import android.graphics.Color;
import android.view.View;

import com.veltefen.share.AppConstants;
import com.veltefen.share.ShareHelper;

class HoroscopeShareImageClickListener implements View.OnClickListener {
   final ActLoveHoroscope horoscope;


  HoroscopeShareImageClickListener(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void onClick(View v) {
    // The drawable is resolved by name at run time; getIdentifier returns 0 when no such resource
    // exists.
    int res = horoscope.getResources().getIdentifier("share_background", "drawable",
        horoscope.getPackageName());
    ShareHelper.shareImage(res, Color.BLACK, "fonts/times.ttf", 
        horoscope.resultText.getText().toString(), horoscope.activity,
        16);

    AppConstants.launchCount++;
    horoscope.checkLoadingAd();
  }
}
