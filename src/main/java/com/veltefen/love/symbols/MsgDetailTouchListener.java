/*
 * Touch listener that hands every touch event to the activity's handleSwipe and returns its
 * result, which decides whether the event is consumed.
 */
package com.veltefen.love.symbols;

import android.view.MotionEvent;
import android.view.View;

class MsgDetailTouchListener implements View.OnTouchListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailTouchListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return msgDetail.handleSwipe(v, event);
  }
}
