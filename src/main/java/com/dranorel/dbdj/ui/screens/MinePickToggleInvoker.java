/*
 * Receives one Boolean argument and forwards it, with the captured AppState, to a function chosen
 * by mode. Mode 0 calls setSoundOn, mode 1 calls setTtsOn, and any other value calls
 * PickScreenKt$PickScreen$2$2$3.setPickOption.
 */
package com.dranorel.dbdj.ui.screens;

public final class MinePickToggleInvoker implements P2.c_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final com.dranorel.dbdj.data.AppState appState;

    public MinePickToggleInvoker(com.dranorel.dbdj.data.AppState appState, int mode) {
        this.mode = mode;
        this.appState = appState;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        // Unboxed before the switch, so a null argument throws NullPointerException whatever the
        // mode.
        boolean checked = (Boolean) p0;
        switch (mode) {
            case 0:
                return MineScreenKt$MineScreen$1$1$6$1.setSoundOn(appState, checked);
            case 1:
                return MineScreenKt$MineScreen$1$1$6$3.setTtsOn(appState, checked);
            default:
                return PickScreenKt$PickScreen$2$2$3.setPickOption(appState, checked);
        }
    }
}
