/*
 * Tick handler that counts runs in the activity's shared adCounter. On the second tick it shows
 * the interstitial if one has loaded; on the fourth it cancels and clears loadTimer and dismisses
 * the loading dialog.
 */
package com.veltefen.love.symbols;

class CountdownTicker implements Runnable {
    final ActYourLoveNumber activity;

    CountdownTicker(ActYourLoveNumber activity) {
        this.activity = activity;
    }

    public void run() {
        activity.adCounter++;
        if(activity.adCounter == 2) {
            if(activity.adInterstitial.isLoaded()) {
                activity.adInterstitial.show();
            }
        }
        if(activity.adCounter == 4) {
            activity.loadTimer.cancel();
            activity.loadTimer = null;
            // Resetting to zero lets the next loading sequence count from the first tick again.
            activity.adCounter = 0;
            activity.loadingDialog.dismiss();
        }
    }
}
