/*
 * Captures an AppState and a c0_2 holder. invoke calls clearAllHistory from the history screen
 * when mode is 0, and clearAppHistory from the mine screen otherwise, passing both values and
 * returning the result.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.data.AppState;

public final class HistoryMineThunk implements P2.a_2 {
    public final int mode;
    public final AppState appState;
    public final Q.c0_2 mutableState;

    public HistoryMineThunk(AppState state, Q.c0_2 mutableState, int mode) {
        this.mode = mode;
        this.appState = state;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: return HistoryScreenKt$HistoryScreen$3.clearAllHistory(this.appState, this.mutableState);
            default: return MineScreenKt$MineScreen$3.clearAppHistory(this.appState, this.mutableState);
        }
    }
}
