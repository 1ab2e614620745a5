package com.veltefen.love.symbols;

import java.util.TimerTask;

class ActYourLoveNumberTimerTask extends TimerTask {
    final ActYourLoveNumber activity;

    ActYourLoveNumberTimerTask(ActYourLoveNumber ayln) {
        activity = ayln;
    } 

    public void run() {
        activity.postUiUpdate();
    }
}
