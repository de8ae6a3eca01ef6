/*
 * Captures a P2.a_2 and a Q.c0_2, and on invoke() passes both to
 * MineScreenKt$MineScreen$13$1.confirmVipTips for mode 0, or to
 * WheelScreenKt$WheelScreen$3$2$1.runActionAndDismiss for any other mode.
 */
package com.dranorel.dbdj.ui.screens;

public final class MineWheelActionThunk2 implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final P2.a_2 action;
    public final Q.c0_2 holder;

    public MineWheelActionThunk2(P2.a_2 action, Q.c0_2 holder, int mode) {
        this.mode = mode;
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return MineScreenKt$MineScreen$13$1.confirmVipTips(action, holder);
            default:
                return WheelScreenKt$WheelScreen$3$2$1.runActionAndDismiss(action, holder);
        }
    }
}
