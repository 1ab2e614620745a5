/*
 * Shares the displayed message as an image. It passes ShareHelper the share_background drawable,
 * black, the Symbola font and size 20, then counts the click and calls showLoadingIfDue.
 */
package com.veltefen.love.symbols;

import android.graphics.Color;
import android.view.View;

import com.veltefen.share.AppConstants;
import com.veltefen.share.ShareHelper;

class MsgDetailShareImageClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailShareImageClickListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onClick(View v) {
    // Resolved by name at run time; getIdentifier returns 0 if the drawable is absent.
    int res = msgDetail.getResources().getIdentifier("share_background", "drawable",
        msgDetail.getPackageName());

    ShareHelper.shareImage(res, Color.BLACK, "fonts/symbola.ttf",
        msgDetail.messageText.getText().toString(), msgDetail.activity, 20);

    AppConstants.launchCount++;
    msgDetail.showLoadingIfDue();

  }
}
