package com.veltefen.love.symbols;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final ActHomeScreen activity;
    private final Dialog dialog;

    DialogDismissClickListener(ActHomeScreen ahso,Dialog dialog) {
        activity = ahso;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // close the dialog
        dialog.dismiss();
    }
}
