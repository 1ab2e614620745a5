package com.veltefen.love.symbols;

import android.app.Dialog;
import android.view.View;

import com.veltefen.share.ShareHelper;

class DialogConfirmClickListener implements View.OnClickListener {

    final ActHomeScreen activity;
    private final String title;
    private final String text;
    private final Dialog dialog;

    DialogConfirmClickListener(ActHomeScreen ahso,String title,String text,Dialog dialog) {
        activity = ahso;
        this.title = title;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.openAppInMarket(activity.activity,title,text);
        dialog.dismiss();
    }
}
