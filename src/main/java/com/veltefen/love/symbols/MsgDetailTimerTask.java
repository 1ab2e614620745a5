/*
 * Timer task that calls postUiUpdate on the message detail activity each time it runs, on the
 * timer's background thread.
 */
package com.veltefen.love.symbols;

import java.util.TimerTask;

class MsgDetailTimerTask extends TimerTask {

   final ActViewMsgDetail msgDetail;

  MsgDetailTimerTask(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void run() {
	 msgDetail.postUiUpdate();

  }
}
