/*
 * Wraps a captured a0_2 state so that invoke() forwards it to decrementBombCount when mode is 0,
 * and to incrementBombCount for any other mode.
 */
package com.dranorel.dbdj.ui.screens;

import Q.a0_2;

public final class BombGameThunk implements P2.a_2 {
    public final int mode;
    public final a0_2 state;

    public BombGameThunk(a0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: return GamesScreenKt$BombGame$1$2.decrementBombCount(this.state);
            default: return GamesScreenKt$BombGame$1$2.incrementBombCount(this.state);
        }
    }
}
