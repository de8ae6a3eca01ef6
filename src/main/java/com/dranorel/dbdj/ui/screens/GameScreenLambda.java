/*
 * Captures text, index, a long seed and flags. On invoke, it casts the composer, unboxes changed
 * and returns renderScoreCell's result for those values.
 */
package com.dranorel.dbdj.ui.screens;

public final class GameScreenLambda implements P2.e_2 {
    public final String text;
    public final int index;
    public final long seed;
    public final int flags;

    /**
     * Parameter order here (index, flags, seed, text) differs from the call order below (text,
     * index, seed, flags), so callers must follow this signature.
     */
    public GameScreenLambda(int index, int flags, long seed, String text) {
        this.text = text;
        this.index = index;
        this.seed = seed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Q.m_2 composer = (Q.m_2) composerArg;
        int changed = (Integer) changedArg;
        return GamesScreenKt.renderScoreCell(text, index, seed, flags, composer, changed);
    }
}
