/*
 * Tick handler for the home screen that counts runs in the activity's shared counter. The second
 * run shows the interstitial if it has loaded. The fourth cancels and clears loadingTimer, resets
 * counter to zero and dismisses the loading dialog.
 */
package com.veltefen.love.symbols;

class HomeCountdownTicker implements Runnable {
    final ActHomeScreen activity;

    HomeCountdownTicker(ActHomeScreen activity) {
        this.activity = activity;
    }

    public void run() {
        activity.counter++;
        if(activity.counter == 2) {
            if(activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            }
        }
        if(activity.counter == 4) {
            activity.loadingTimer.cancel();
            activity.loadingTimer = null;
            activity.counter = 0;
            activity.loadingDialog.dismiss();
        }
    }
}
