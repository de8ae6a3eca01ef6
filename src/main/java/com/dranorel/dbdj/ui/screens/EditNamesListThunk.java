/*
 * Captures a List, two Q.c0_2 values and an AppState, and on invoke() passes them in that order to
 * EditNamesScreenKt$EditNamesScreen$4$2$1. It calls appendOcrNames when mode is 0 and
 * replaceWithOcrNames for every other mode.
 */
package com.dranorel.dbdj.ui.screens;

import java.util.List;

public final class EditNamesListThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final List list;
    public final Q.c0_2 first;
    public final com.dranorel.dbdj.data.AppState appState;
    public final Q.c0_2 second;

    /**
     * The mode comes last here, and the other parameters arrive in the same order the targets
     * receive them.
     */
    public EditNamesListThunk(List list, Q.c0_2 first, com.dranorel.dbdj.data.AppState appState, Q.c0_2 second, int mode) {
        this.mode = mode;
        this.list = list;
        this.first = first;
        this.appState = appState;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return EditNamesScreenKt$EditNamesScreen$4$2$1.appendOcrNames(list, first, appState, second);
            default:
                return EditNamesScreenKt$EditNamesScreen$4$2$1.replaceWithOcrNames(list, first, appState, second);
        }
    }
}
