/*
 * Touch listener that forwards every touch on its view to the detail activity's onSwipe and
 * returns that result as the consumed flag.
 */
package com.veltefen.love.symbols;

import android.view.MotionEvent;
import android.view.View;

class MeaningTouchListener implements View.OnTouchListener {
    final ActDetailLoveMeaning activity;

    MeaningTouchListener(ActDetailLoveMeaning activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.onSwipe(v,event);
    }
}
