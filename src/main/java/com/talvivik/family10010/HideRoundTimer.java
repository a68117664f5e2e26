/*
 * Runs out after the pause that follows a right answer and then reads game.correctCount. Five or
 * more hands over to showSurvey; fewer restarts the think time for another turn.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;

/**
 * After a right answer: the fifth ends the round, otherwise the next turn follows.
 */
public class HideRoundTimer extends CountDownTimer {

    private final Game_baru game;

    public HideRoundTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (game.correctCount >= 5) {
            game.showSurvey();
        } else {
            game.startThinkTimer();
        }
    }
}
