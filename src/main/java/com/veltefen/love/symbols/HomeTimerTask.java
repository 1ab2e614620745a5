/*
 * Timer task that calls the home-screen activity's updateUi on each run.
 */
package com.veltefen.love.symbols;

import java.util.TimerTask;

class HomeTimerTask extends TimerTask {
    final ActHomeScreen activity;

    HomeTimerTask(ActHomeScreen activity) {
        this.activity = activity;
    }

    public void run() {
        activity.updateUi();
    }
}
