/*
 * Moves the message detail screen back to the previous message, then counts the click before
 * calling showLoadingIfDue.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class MsgDetailSecondActionClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailSecondActionClickListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onClick(View v) {
    msgDetail.previousMessage();

    // once a while, show the loading screen
    AppConstants.launchCount++;
    msgDetail.showLoadingIfDue();
  }
}
