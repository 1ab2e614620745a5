/*
 * Click handler that dismisses the dialog given at construction, for use as a dialog's close
 * button.
 */
package com.veltefen.love.symbols;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final ActHomeScreen activity;
    private final Dialog dialog;

    DialogDismissClickListener(ActHomeScreen activity,Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // close the dialog
        dialog.dismiss();
    }
}
