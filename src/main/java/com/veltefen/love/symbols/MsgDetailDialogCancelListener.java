/*
 * Cancel handler that dismisses the dialog given to the callback when that dialog is cancelled.
 */
package com.veltefen.love.symbols;

import android.content.DialogInterface;

class MsgDetailDialogCancelListener implements DialogInterface.OnCancelListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailDialogCancelListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    dialog.dismiss();
  }
}
