/*
 * Reuses six shared slots for six game actions. Each constructor fixes a mode and takes its
 * parameters in the exact order its handler later receives them. Because payload and context are
 * Object fields, their types change with the mode: payload is a String in mode 0 but a v_2 in mode
 * 2, so invoke casts them back per branch.
 */
package com.dranorel.dbdj.ui.screens;

import Q.a0_2;

import Z2.v_2;

import com.dranorel.dbdj.data.AppState;

/** Click action that dispatches to one of several game handlers by mode. */
public final class ScreenThunk implements P2.a_2 {
    public final int mode;
    public final Q.c0_2 state1;
    public final a0_2 state2;
    public final Object payload;
    public final Q.c0_2 state3;
    public final Object context;
    public final Q.c0_2 state4;

    /**
     * Mode 4 stores an e3.d_2 in payload and a c0_2 in context for advanceDigitMemory.
     */
    public ScreenThunk(Q.c0_2 state1, a0_2 state2, e3.d_2 payload, Q.c0_2 state3, Q.c0_2 context, Q.c0_2 state4) {
        this.mode = 4;
        this.state1 = state1;
        this.state2 = state2;
        this.payload = payload;
        this.state3 = state3;
        this.context = context;
        this.state4 = state4;
    }

    @Override
    public final Object invoke() {
        // state3 and state4 are declared c0_2, but the mode 0, 2 and 3 constructors store a0_2
        // values there, so those branches cast them back to a0_2. The casts hold only for objects
        // built by the matching constructor.
        switch (this.mode) {
            case 0: return GamesExtraKt$ColorTrapGame$1.createAnswerClick((String) this.payload, (AppState) this.context, this.state1, this.state2, this.state3, (a0_2) this.state4);
            case 1: return GamesExtraKt$DigitMemoryGame$1.submitDigits((AppState) this.context, this.state1, this.state3, (Q.c0_2) this.payload, this.state2, this.state4);
            // Mode 2 passes state4 before state3, following its constructor's parameter order
            // rather than the field numbering.
            case 2: return GamesScreenKt$CoinGame$1.flipCoin((v_2) this.payload, this.state1, (s.c_2) this.context, this.state2, (a0_2) this.state4, (a0_2) this.state3);
            case 3: return GamesExtraKt.startTapRace((AppState) this.context, this.state2, (a0_2) this.state4, this.state1, this.state3, (Q.c0_2) this.payload);
            case 4: return GamesExtraKt.advanceDigitMemory(this.state1, this.state2, (e3.d_2) this.payload, this.state3, (Q.c0_2) this.context, this.state4);
            // Any mode from 5 upward runs resetBombGame, but only the mode 5 constructor builds
            // such objects.
            default: return GamesScreenKt.resetBombGame(this.state1, this.state3, (Q.c0_2) this.payload, (Q.c0_2) this.context, this.state4, this.state2);
        }
    }

    /**
     * Mode 5 takes six holders and passes them to resetBombGame in this same order, with state2
     * last.
     */
    public ScreenThunk(Q.c0_2 state1, Q.c0_2 state3, Q.c0_2 payload, Q.c0_2 context, Q.c0_2 state4, a0_2 state2) {
        this.mode = 5;
        this.state1 = state1;
        this.state3 = state3;
        this.payload = payload;
        this.context = context;
        this.state4 = state4;
        this.state2 = state2;
    }

    public ScreenThunk(v_2 payload, Q.c0_2 state1, s.c_2 context, a0_2 state2, a0_2 state4, a0_2 state3) {
        this.mode = 2;
        this.payload = payload;
        this.state1 = state1;
        this.context = context;
        this.state2 = state2;
        this.state4 = state4;
        this.state3 = state3;
    }

    /**
     * Mode 3 hands startTapRace context, state2, state4, state1, state3 and payload, matching this
     * parameter list.
     */
    public ScreenThunk(AppState context, a0_2 state2, a0_2 state4, Q.c0_2 state1, Q.c0_2 state3, Q.c0_2 payload) {
        this.mode = 3;
        this.context = context;
        this.state2 = state2;
        this.state4 = state4;
        this.state1 = state1;
        this.state3 = state3;
        this.payload = payload;
    }

    /**
     * Mode 1 hands submitDigits context, state1, state3, payload, state2 and state4, the same
     * order as these parameters.
     */
    public ScreenThunk(AppState context, Q.c0_2 state1, Q.c0_2 state3, Q.c0_2 payload, a0_2 state2, Q.c0_2 state4) {
        this.mode = 1;
        this.context = context;
        this.state1 = state1;
        this.state3 = state3;
        this.payload = payload;
        this.state2 = state2;
        this.state4 = state4;
    }

    /**
     * Mode 0 keeps the String answer in payload and the AppState in context for createAnswerClick.
     */
    public ScreenThunk(String payload, AppState context, Q.c0_2 state1, a0_2 state2, Q.c0_2 state3, a0_2 state4) {
        this.mode = 0;
        this.payload = payload;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
    }
}
