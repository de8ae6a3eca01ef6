/*
 * Captures an AppState, a P2.a_2 and an index. On a two-argument invoke() it casts the arguments
 * to Q.m_2 and Integer and hands all five values to EditNamesScreenKt.invokeEditNamesScreen for
 * mode 0, or to HistoryScreenKt.invokeHistoryScreen for any other mode.
 */
package com.dranorel.dbdj.ui.screens;

public final class EditHistoryPairInvoker implements P2.e_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final com.dranorel.dbdj.data.AppState appState;
    public final P2.a_2 action;
    public final int index;

    public EditHistoryPairInvoker(com.dranorel.dbdj.data.AppState appState, P2.a_2 action, int index, int mode) {
        this.mode = mode;
        this.appState = appState;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        Q.m_2 composer = (Q.m_2) p0;
        // A null or non-Integer second argument throws here, so neither screen function is
        // reached.
        int changed = (Integer) p1;
        switch (mode) {
            case 0: {
                P2.a_2 action = this.action;
                int index = this.index;
                return EditNamesScreenKt.invokeEditNamesScreen(appState, action, index, composer, changed);
            }
            default: {
                P2.a_2 action = this.action;
                int index = this.index;
                return HistoryScreenKt.invokeHistoryScreen(appState, action, index, composer, changed);
            }
        }
    }
}
