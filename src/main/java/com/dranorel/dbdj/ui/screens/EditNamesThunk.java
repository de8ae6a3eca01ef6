/*
 * Chooses its target by which constructor built it, not by a mode argument. The (action, appState,
 * holder) form sets mode 0, which calls EditNamesScreenKt.saveAndGoBack. The (action, holder,
 * appState) form sets mode 1, which calls saveIfNotEmpty. Both targets receive the three values in
 * the order action, holder, appState, whichever constructor stored them.
 */
package com.dranorel.dbdj.ui.screens;

public final class EditNamesThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final P2.a_2 action;
    public final Q.c0_2 holder;
    public final com.dranorel.dbdj.data.AppState appState;

    public EditNamesThunk(P2.a_2 action, com.dranorel.dbdj.data.AppState appState, Q.c0_2 holder) {
        this.mode = 0;
        this.action = action;
        this.appState = appState;
        this.holder = holder;
    }

    public EditNamesThunk(P2.a_2 action, Q.c0_2 holder, com.dranorel.dbdj.data.AppState appState) {
        this.mode = 1;
        this.action = action;
        this.holder = holder;
        this.appState = appState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Q.c0_2 holder = this.holder;
                return EditNamesScreenKt.saveAndGoBack(action, holder, appState);
            }
            default: {
                com.dranorel.dbdj.data.AppState appState = this.appState;
                return EditNamesScreenKt.saveIfNotEmpty(action, holder, appState);
            }
        }
    }
}
