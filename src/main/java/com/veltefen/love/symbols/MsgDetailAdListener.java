/*
 * Reacts to the ActViewMsgDetail interstitial being closed by asking the activity to load a fresh
 * one through loadAd.
 */
package com.veltefen.love.symbols;

import com.google.android.gms.ads.AdListener;

class MsgDetailAdListener extends AdListener {
   final ActViewMsgDetail msgDetail;


  MsgDetailAdListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void onAdClosed() {
    // load the next interstitial ad
    msgDetail.loadAd();
  }
}
