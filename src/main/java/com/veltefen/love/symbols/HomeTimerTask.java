package com.veltefen.love.symbols;

import java.util.TimerTask;

class HomeTimerTask extends TimerTask {
    final ActHomeScreen activity;

    HomeTimerTask(ActHomeScreen ahso) {
        activity = ahso;
    }

    public void run() {
        activity.updateUi();
    }
}
