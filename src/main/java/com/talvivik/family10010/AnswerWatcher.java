/*
 * Mirrors the answer box into the game's answerText on every edit. Only onTextChanged acts; the
 * other two callbacks are required by TextWatcher and do nothing.
 */
package com.talvivik.family10010;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows what is typed in the answer box in answerText.
 */
public class AnswerWatcher implements TextWatcher {

    private final Game_baru game;

    public AnswerWatcher(Game_baru game) {
        this.game = game;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the box's whole current text, not just the edited span, so answerText matches the
        // box exactly, including after the box is cleared.
        game.answerText.setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
