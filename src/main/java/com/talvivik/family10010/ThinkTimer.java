/*
 * Writes the whole seconds left into timerText on each tick. When done, it switches answerInput to
 * plain text input and hands focus to it through focusAnswerInput.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;
import android.text.InputType;

/**
 * The think time before each answer: counts down in the big timer, then opens the answer box.
 */
public class ThinkTimer extends CountDownTimer {

    private final Game_baru game;

    public ThinkTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 5999 ms left shows 5, and 999 ms shows 0.
        game.timerText.setText("" + millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        game.answerInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // The input type is changed before focus is given, so the box already takes text when it
        // gains focus.
        game.focusAnswerInput(game);
    }
}
