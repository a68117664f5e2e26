/*
 * Runs out after the pause that follows a wrong answer and reads game.wrongCount. Three or more
 * reveals the survey through showSurvey; fewer restarts the think time for the next turn.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;

/**
 * After a wrong answer: the third ends the round, otherwise the next turn follows.
 */
public class RoundChangeTimer extends CountDownTimer {

    private final Game_baru game;

    public RoundChangeTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (game.wrongCount >= 3) {
            game.showSurvey();
        } else {
            game.startThinkTimer();
        }
    }
}
