/*
 * Holds one Game_baru and forwards the ad's close callback to its reloadInterstitialAd, so the
 * game decides how the next interstitial loads.
 */
package com.talvivik.family10010;

import com.google.android.gms.ads.AdListener;

/**
 * Requests a fresh interstitial once the shown one is closed.
 */
public class AdCloseListener extends AdListener {

    private final Game_baru game;

    public AdCloseListener(Game_baru game) {
        this.game = game;
    }

    @Override
    public void onAdClosed() {
        game.reloadInterstitialAd();
    }
}
