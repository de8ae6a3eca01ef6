/*
 * Holds thirteen captured state holders, a0_2 and c0_2 objects in a fixed interleaved order. On
 * invoke, it passes all of them in that same order to startBombGame when mode is 0, or to
 * launchBombGame for any other mode.
 */
package com.dranorel.dbdj.ui.screens;

import Q.a0_2;

public final class GamesScreenThunk implements P2.a_2 {
    public final int mode;
    public final a0_2 state1;
    public final Q.c0_2 state2;
    public final Q.c0_2 state3;
    public final a0_2 state4;
    public final Q.c0_2 state5;
    public final a0_2 state6;
    public final a0_2 state7;
    public final Q.c0_2 state8;
    public final a0_2 state9;
    public final Q.c0_2 state10;
    public final Q.c0_2 state11;
    public final Q.c0_2 state12;
    public final Q.c0_2 state13;

    /**
     * Arguments are stored by position, so swapping two holders of the same type still compiles
     * but hands the wrong state to both bomb functions. Only mode is reordered: it comes last here
     * but is assigned first.
     */
    public GamesScreenThunk(a0_2 state1, Q.c0_2 state2, Q.c0_2 state3, a0_2 state4, Q.c0_2 state5, a0_2 state6, a0_2 state7, Q.c0_2 state8, a0_2 state9, Q.c0_2 state10, Q.c0_2 state11, Q.c0_2 state12, Q.c0_2 state13, int mode) {
        this.mode = mode;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
    }

    @Override
    public final Object invoke() {
        // Both branches share one argument list, so a change to either target's signature must
        // keep state1 through state13 in this order.
        switch (this.mode) {
            case 0: return GamesScreenKt.startBombGame(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13);
            default: return GamesScreenKt.launchBombGame(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13);
        }
    }
}
