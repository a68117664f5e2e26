/*
 * Waits while the round panel opens, then hides both that panel and the logo before starting the
 * think time, so the board is in view while the countdown runs.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Started by Play: once the round panel has opened, the think time begins.
 */
public class PlayRoundTimer extends CountDownTimer {

    private final Game_baru game;

    public PlayRoundTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        game.roundChangeLayout.setVisibility(View.GONE);
        game.logoLayout.setVisibility(View.GONE);
        game.startThinkTimer();
    }
}
