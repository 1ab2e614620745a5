/*
 * Click handler on the help screen that passes the HelpActivity itself to
 * ShareHelper.openAppOnPlayStore.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.ShareHelper;

class HelpClickListener implements View.OnClickListener {
    final HelpActivity activity;

    HelpClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.openAppOnPlayStore(activity);
    }
}
