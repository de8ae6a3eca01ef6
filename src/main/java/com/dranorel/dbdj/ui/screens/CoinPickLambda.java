/*
 * Captures an s.c_2 and a mode. invoke casts its argument to D_2 and passes both to applyRotation
 * when mode is 0, otherwise to applyPickScale, and returns that result.
 */
package com.dranorel.dbdj.ui.screens;

import j0.D_2;

public final class CoinPickLambda implements P2.c_2 {
    public final int mode;
    public final s.c_2 animatable;

    public CoinPickLambda(s.c_2 animatable, int mode) {
        this.mode = mode;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0: return GamesScreenKt$CoinGame$1.applyRotation(this.animatable, (D_2) argument);
            default: return PickScreenKt.applyPickScale(this.animatable, (D_2) argument);
        }
    }
}
