/*
 * Waits with empty ticks while the survey result shows on the round panel. Then it hides that
 * panel and makes Continue and Share both visible and clickable.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;
import android.view.View;

/**
 * After the survey is revealed: the round panel gives way to the board with Continue and Share.
 */
public class RevealSurveyTimer extends CountDownTimer {

    private final Game_baru game;

    public RevealSurveyTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        game.roundChangeLayout.setVisibility(View.GONE);
        game.continueButton.setVisibility(View.VISIBLE);
        game.shareButton.setVisibility(View.VISIBLE);
        // Both flags are set because a visible view still ignores taps while its clickable flag is
        // false.
        game.continueButton.setClickable(true);
        game.shareButton.setClickable(true);
    }
}
