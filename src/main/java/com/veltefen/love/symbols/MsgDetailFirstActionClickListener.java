/*
 * Advances the message detail screen to the next message, then counts the click and lets
 * showLoadingIfDue decide about the loading screen.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class MsgDetailFirstActionClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailFirstActionClickListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onClick(View v) {

    msgDetail.nextMessage();

    // once a while, show the loading screen

    AppConstants.launchCount++;
    msgDetail.showLoadingIfDue();
  }
}
