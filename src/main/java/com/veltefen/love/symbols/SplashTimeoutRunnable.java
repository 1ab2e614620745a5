/*
 * Splash delay callback that opens the home screen and finishes the splash activity so back does
 * not return to it.
 */
package com.veltefen.love.symbols;

import android.content.Intent;

class SplashTimeoutRunnable implements Runnable {
    final FlashActivity activity;

    SplashTimeoutRunnable(FlashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent intent = new Intent(activity,ActHomeScreen.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
