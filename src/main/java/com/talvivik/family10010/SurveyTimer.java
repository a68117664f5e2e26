/*
 * Keeps surveyLayout visible on every tick and hides it when time runs out. Only then does it call
 * checkAnswer, so the answer is judged after the panel closes.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Shows the "survey proves" panel after a submission, then checks the answer.
 */
public class SurveyTimer extends CountDownTimer {

    private final Game_baru game;

    public SurveyTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This is set on every tick rather than once. CountDownTimer delivers its first tick right
        // at start, so the panel shows immediately.
        game.surveyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        game.surveyLayout.setVisibility(View.GONE);
        game.checkAnswer();
    }
}
