package com.veltefen.love.symbols;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.veltefen.share.AppConstants;
import com.veltefen.share.ShareHelper;

class MsgDetailUnlockConfirmClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;

  private final String appName;
  private final Dialog dialog;

  MsgDetailUnlockConfirmClickListener(ActViewMsgDetail msgDetail,
      String appName, Dialog dialog) {
    this.msgDetail = msgDetail;
    this.appName = appName;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {

    SharedPreferences appPref = msgDetail.activity.getSharedPreferences(
        "APP_PREF", Context.MODE_PRIVATE);

    // set and store the flag of the selected picture category
    if (msgDetail.selectedPicType == AppConstants.goodnightFolder) {
      msgDetail.goodnightPref = 1;

      appPref.edit()
          .putInt(AppConstants.goodnightDownloadKey, msgDetail.goodnightPref)
          .commit();
    } else if (msgDetail.selectedPicType == AppConstants.lovePictureFolder) {
      msgDetail.lovePicPref = 1;

      appPref.edit()
          .putInt(AppConstants.lovePictureDownloadKey, msgDetail.lovePicPref)
          .commit();
    } else if (msgDetail.selectedPicType == AppConstants.greetingCardFolder) {
      msgDetail.greetingPref = 1;

      appPref.edit()
          .putInt(AppConstants.greetingCardDownloadKey, msgDetail.greetingPref)
          .commit();
    } else if (msgDetail.selectedPicType == AppConstants.goodMorningFolder) {
      msgDetail.goodMorningPref = 1;

      appPref.edit()
          .putInt(AppConstants.goodMorningDownloadKey,
              msgDetail.goodMorningPref).commit();

    }

    ShareHelper.openAppInMarket(msgDetail.activity, "com.veltefen",
        appName);
    dialog.dismiss();
    msgDetail.adButton.setVisibility(View.INVISIBLE);

  }
}
