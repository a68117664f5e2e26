/*
 * On finish it runs three game steps in a fixed order. The next round is written first, so the
 * stored round has already advanced by the time the interstitial shows and skipRound moves on.
 */
package com.talvivik.family10010;

import android.os.CountDownTimer;

/**
 * Continue with a score of 0 or more: stores the next round, shows the interstitial, then changes round.
 */
public class RoundOpenTimer extends CountDownTimer {

    private final Game_baru game;

    public RoundOpenTimer(Game_baru game, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.game = game;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        game.saveNextRound();
        game.showInterstitialAd();
        game.skipRound();
    }
}
