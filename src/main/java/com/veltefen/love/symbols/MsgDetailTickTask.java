/*
 * Moves ActViewMsgDetail's loading-screen sequence forward one tick per run, using the activity's
 * adCounter, adInterstitial, loadTimer and loadingDialog fields.
 */
package com.veltefen.love.symbols;

class MsgDetailTickTask implements Runnable {
   final ActViewMsgDetail msgDetail;


  MsgDetailTickTask(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void run() {

    // second tick shows the interstitial, fourth tick closes the loading dialog
    msgDetail.adCounter = msgDetail.adCounter + 1;
    if (msgDetail.adCounter == 2) {
      if (msgDetail.adInterstitial.isLoaded()) {
        msgDetail.adInterstitial.show();
      }
    }

    if (msgDetail.adCounter == 4) {
      msgDetail.loadTimer.cancel();
      msgDetail.loadTimer = null;
      // Reset after cancelling, so a new cycle counts from 1 again: 1 nothing, 2 ad, 3 nothing, 4
      // teardown.
      msgDetail.adCounter = 0;
      msgDetail.loadingDialog.dismiss();
    }
  }
}
