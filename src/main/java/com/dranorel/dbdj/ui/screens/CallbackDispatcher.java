/*
 * Holds a mode and two captured objects. On invoke(argument), it casts the argument and the
 * captured objects to the types the chosen handler needs and returns that handler's result. Mode 0
 * routes a String to onDigitInput, mode 1 routes a Boolean to setHapticsOn, and any other mode
 * routes an H_2 to saveOnDispose.
 */
package com.dranorel.dbdj.ui.screens;

import Q.H_2;

import android.content.Context;

import com.dranorel.dbdj.data.AppState;

/** Single-argument callback that dispatches to one of several handlers by mode. */
public final class CallbackDispatcher implements P2.c_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0: {
                String input = (String) argument;
                return GamesExtraKt$DigitMemoryGame$1.onDigitInput((Q.c0_2) this.first, (Q.c0_2) this.second, input);
            }
            case 1: {
                // Unboxing a null argument here throws NullPointerException, and a non-Boolean
                // argument throws ClassCastException.
                boolean booleanValue = (Boolean) argument;
                return MineScreenKt$MineScreen$1$1$6$2.setHapticsOn((AppState) this.first, (Context) this.second, booleanValue);
            }
            default: {
                H_2 scope = (H_2) argument;
                return EditNamesScreenKt.saveOnDispose((AppState) this.second, (Q.c0_2) this.first, scope);
            }
        }
    }

    /**
     * This shorthand constructor fixes mode 2, the default branch, so saveOnDispose receives
     * second as the AppState and first as the c0_2.
     */
    public CallbackDispatcher(AppState second, Q.c0_2 first) {
        this.mode = 2;
        this.second = second;
        this.first = first;
    }
}
