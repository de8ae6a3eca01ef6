/*
 * Holds three untyped values, and on invoke() casts them to the types needed by one of three
 * static calls selected by mode. Mode 0 calls MineScreenKt$MineScreen$6.logoutAccount, mode 1
 * calls WheelScreenKt$WheelScreen$9$1.resetWheelSettings, and any other value calls
 * MineScreenKt.onLoginClick.
 */
package com.dranorel.dbdj.ui.screens;

public final class MineWheelAccountThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public MineWheelAccountThunk(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Q.c0_2 third = (Q.c0_2) this.third;
                return MineScreenKt$MineScreen$6.logoutAccount((com.dranorel.dbdj.data.AccountState) first, (android.content.Context) second, third);
            }
            case 1: {
                Q.c0_2 third = (Q.c0_2) this.third;
                return WheelScreenKt$WheelScreen$9$1.resetWheelSettings((com.dranorel.dbdj.data.AppState) first, (Q.Z_2) second, third);
            }
            default: {
                // Only this case treats third as a P2.a_2, while modes 0 and 1 cast it to Q.c0_2,
                // so the value stored must match the mode.
                P2.a_2 third = (P2.a_2) this.third;
                return MineScreenKt.onLoginClick((com.dranorel.dbdj.data.AccountState) first, (P2.a_2) second, third);
            }
        }
    }
}
