/*
 * Click handler that asks the horoscope activity for a fresh date picker dialog on each click and
 * shows it.
 */
package com.veltefen.love.symbols;

import android.app.Dialog;
import android.view.View;

class HoroscopeDateClickListener implements View.OnClickListener {
   final ActLoveHoroscope horoscope;


  HoroscopeDateClickListener(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void onClick(View v) {
    Dialog dpd = horoscope.createDatePickerDialog();
    dpd.show();
    
  }
}
