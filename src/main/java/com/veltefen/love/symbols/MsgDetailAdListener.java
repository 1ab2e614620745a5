package com.veltefen.love.symbols;

import com.google.android.gms.ads.a_2;

class MsgDetailAdListener extends a_2 {
   final ActViewMsgDetail msgDetail;


  MsgDetailAdListener(ActViewMsgDetail msgDetail) {
    this.msgDetail = msgDetail;
  }

  @Override
  public void c() {
    // load the next interstitial ad
    msgDetail.loadAd();
  }
}
