/*
 * A CountDownTimer whose ticks do nothing. When it runs out, it finishes the current Game_baru and
 * starts a new one, which rebuilds itself from the stored tables.
 */
package com.talvivik.family10010;

import android.content.Intent;
import android.os.CountDownTimer;

/**
 * Once the round panel has closed, opens the game screen afresh on the round that tbl_data holds.
 */
public class CloseRoundTimer extends CountDownTimer {

    private final Game_baru game;

    public CloseRoundTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Finishing first means the old game screen does not stay on the back stack beneath the
        // new one.
        game.finish();
        game.startActivity(new Intent(game, Game_baru.class));
    }
}
