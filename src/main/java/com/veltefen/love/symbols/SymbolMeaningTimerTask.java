package com.veltefen.love.symbols;

import java.util.TimerTask;

/**
 * Timer task that calls updateUi on the symbol meaning activity each time it runs, on the timer's
 * own thread.
 */
class SymbolMeaningTimerTask extends TimerTask {

   final ActLoveSymbolMeaning symbolMeaning;

  SymbolMeaningTimerTask(ActLoveSymbolMeaning symbolMeaning) {
    this.symbolMeaning = symbolMeaning;
  }

  @Override
  public void run() {
	 symbolMeaning.updateUi();

  }
}
