/*
 * Shows the seconds left to answer in smallTimerText. When they run out, it submits by calling the
 * submit button's handler directly, the same method a tap reaches.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;

/**
 * The time to answer: counts down in the small timer, then submits whatever is typed.
 */
public class WaitTimer extends CountDownTimer {

    private final Game_baru game;

    public WaitTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        game.smallTimerText.setText("" + millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // submitButton is passed as the View, so the handler receives the same argument as a real
        // tap and submits whatever the box holds, even if it is empty.
        game.fungsi_tombol_game(game.submitButton);
    }
}
