/*
 * Timer task whose every run calls refreshUi on the activity it was constructed with.
 */
package com.veltefen.love.symbols;

import java.util.TimerTask;

class MeaningTimerTask extends TimerTask {
    final ActDetailLoveMeaning activity;

    MeaningTimerTask(ActDetailLoveMeaning actLoveMeaning) {
        activity = actLoveMeaning;
    }

    public void run() {
        activity.refreshUi();
    }
}
