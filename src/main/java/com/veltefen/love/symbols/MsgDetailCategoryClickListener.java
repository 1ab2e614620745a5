/*
 * Category button handler for the message detail screen. It maps the selected picture folder to a
 * promo key and passes that key to showInternalPromo.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.AppConstants;

class MsgDetailCategoryClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailCategoryClickListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onClick(View v) {

    // A null picture type does nothing, and so does a type that matches none of the four folder
    // constants.
    if (msgDetail.selectedPicType != null) {

      if (AppConstants.goodnightFolder.equals(msgDetail.selectedPicType)) {
        msgDetail.showInternalPromo("goodnightpics");
      } else if (AppConstants.lovePictureFolder
          .equals(msgDetail.selectedPicType)) {
        msgDetail.showInternalPromo("lovepicture");
      } else if (AppConstants.greetingCardFolder
          .equals(msgDetail.selectedPicType)) {
        msgDetail.showInternalPromo("greetingcard");
      } else if (AppConstants.goodMorningFolder
          .equals(msgDetail.selectedPicType)) {
        msgDetail.showInternalPromo("goodmorningpics2");
      }
    }
  }
}
