/*
 * Captures an AppState, a Context and a Q.c0_2, and on invoke() passes all three in that order to
 * one static function chosen by mode. Mode 0 calls
 * MineScreenKt$MineScreen$1$1$5.clearHistoryOrConfirm, mode 1 calls
 * PickScreenKt$PickScreen$2$2$2.runPickAction, and any other value calls runAlternatePickAction on
 * that same class.
 */
package com.dranorel.dbdj.ui.screens;

public final class MinePickStateThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final com.dranorel.dbdj.data.AppState appState;
    public final android.content.Context context;
    public final Q.c0_2 holder;

    public MinePickStateThunk(com.dranorel.dbdj.data.AppState appState, android.content.Context context, Q.c0_2 holder, int mode) {
        this.mode = mode;
        this.appState = appState;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return MineScreenKt$MineScreen$1$1$5.clearHistoryOrConfirm(appState, context, holder);
            case 1:
                return PickScreenKt$PickScreen$2$2$2.runPickAction(appState, context, holder);
            default:
                return PickScreenKt$PickScreen$2$2$2.runAlternatePickAction(appState, context, holder);
        }
    }
}
