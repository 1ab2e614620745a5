/*
 * Click handler tied at construction to one dialog. It dismisses that dialog on every click,
 * whichever view was tapped.
 */
package com.veltefen.love.symbols;

import android.app.Dialog;
import android.view.View;

class MsgDetailDialogDismissClickListener implements View.OnClickListener {
   final ActViewMsgDetail msgDetail;

  private final Dialog dialog;

  MsgDetailDialogDismissClickListener(ActViewMsgDetail msgDetail, Dialog
      dialog) {
    this.msgDetail = msgDetail;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
