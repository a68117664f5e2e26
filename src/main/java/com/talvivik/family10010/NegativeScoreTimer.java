/*
 * Does nothing until it runs out, then calls game.resumeRound. Unlike RoundOpenTimer, it saves no
 * next round and shows no interstitial.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;

/**
 * Continue with a negative score: the round is kept and opened again.
 */
public class NegativeScoreTimer extends CountDownTimer {

    private final Game_baru game;

    public NegativeScoreTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        game.resumeRound();
    }
}
