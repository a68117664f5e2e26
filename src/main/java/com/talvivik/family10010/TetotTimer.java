/*
 * When it runs out, it hides tetotText and then calls updateWrongMarks, so the next X mark appears
 * only after the wrong-answer text has gone.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Shows the "tetot" of a wrong answer, then one more X mark.
 */
public class TetotTimer extends CountDownTimer {

    private final Game_baru game;

    public TetotTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        game.tetotText.setVisibility(View.GONE);
        game.updateWrongMarks();
    }
}
