/*
 * Click handler for a dialog's confirm button. It calls ShareHelper.openAppInMarket with the home
 * activity's activity field and the stored package and app name, then dismisses the dialog.
 */
package com.veltefen.love.symbols;

import android.app.Dialog;
import android.view.View;

import com.veltefen.share.ShareHelper;

class DialogConfirmClickListener implements View.OnClickListener {

    final ActHomeScreen activity;
    /**
     * Package and app name are fixed at construction and passed unchanged to openAppInMarket.
     */
    private final String targetPackage;
    private final String targetApp;
    private final Dialog dialog;

    DialogConfirmClickListener(ActHomeScreen activity,String targetPackage,String targetApp,Dialog dialog) {
        this.activity = activity;
        this.targetPackage = targetPackage;
        this.targetApp = targetApp;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.openAppInMarket(activity.activity,targetPackage,targetApp);
        dialog.dismiss();
    }
}
