/*
 * Click handler on the help screen that passes the HelpActivity itself to
 * ShareHelper.openDeveloperPage.
 */
package com.veltefen.love.symbols;

import android.view.View;

import com.veltefen.share.ShareHelper;

class HelpContextClickListener implements View.OnClickListener {
    final HelpActivity activity;

    HelpContextClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareHelper.openDeveloperPage(activity);
    }
}
