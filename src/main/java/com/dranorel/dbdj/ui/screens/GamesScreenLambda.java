/*
 * Captures an index and a mode. invoke unboxes changed and calls renderCoinGame for mode 0 or
 * renderDiceGame for any other mode, passing index and the composer.
 */
package com.dranorel.dbdj.ui.screens;

public final class GamesScreenLambda implements P2.e_2 {
    public final int mode;
    public final int index;

    public GamesScreenLambda(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The local copy only shadows the field; the switch reads the same mode value.
        int mode = this.mode;
        Q.m_2 composer = (Q.m_2) composerArg;
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0: return GamesScreenKt.renderCoinGame(index, composer, changed);
            default: return GamesScreenKt.renderDiceGame(index, composer, changed);
        }
    }
}
