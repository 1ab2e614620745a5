/*
 * Timer task that calls the horoscope activity's updateUi each time it runs, on the timer's
 * background thread.
 */
package com.veltefen.love.symbols;

import java.util.TimerTask;

class HoroscopeTimerTask extends TimerTask {

   final ActLoveHoroscope horoscope;

  HoroscopeTimerTask(ActLoveHoroscope horoscope) {
    this.horoscope = horoscope;
  }

  @Override
  public void run() {
	 horoscope.updateUi();

  }
}
