/*
 * Timer task that calls the love-number activity's postUiUpdate on each run of its timer.
 */
package com.veltefen.love.symbols;

import java.util.TimerTask;

class ActYourLoveNumberTimerTask extends TimerTask {
    final ActYourLoveNumber activity;

    ActYourLoveNumberTimerTask(ActYourLoveNumber activity) {
        this.activity = activity;
    } 

    public void run() {
        activity.postUiUpdate();
    }
}
