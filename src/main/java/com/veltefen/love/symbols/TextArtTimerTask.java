/*
 * Timer task that calls postUiUpdate on the text-art activity each time the timer fires.
 */
package com.veltefen.love.symbols;

import java.util.TimerTask;

class TextArtTimerTask extends TimerTask {

   final ActTextArt textArt;

  TextArtTimerTask(ActTextArt textArt) {
    this.textArt = textArt;
  }

  @Override
  public void run() {
	 textArt.postUiUpdate();

  }
}
