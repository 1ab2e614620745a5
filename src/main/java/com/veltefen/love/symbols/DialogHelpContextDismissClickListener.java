/*
 * Click handler for a help dialog button. It calls ShareHelper.openDeveloperPage with the home
 * activity's activity field, then dismisses the dialog it was built with.
 */
package com.veltefen.love.symbols;

import android.app.Dialog;
import android.view.View;

import com.veltefen.share.ShareHelper;

class DialogHelpContextDismissClickListener implements View.OnClickListener {

    final ActHomeScreen activity;
    private final Dialog dialog;

    DialogHelpContextDismissClickListener(ActHomeScreen activity,Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.openDeveloperPage(activity.activity);
        dialog.dismiss();
    }
}
