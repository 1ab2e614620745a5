/*
 * Cancel listener for home-screen dialogs that dismisses the dialog whenever it is cancelled, for
 * example by the back key.
 */
package com.veltefen.love.symbols;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final ActHomeScreen activity;

    DialogCancelListener(ActHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // close the dialog when it is cancelled
        dialog.dismiss();
    }
}
