/*
 * Captures a P2.a_2, an AppState, an a0.q_2 and two Q.c0_2 values, and on invoke() forwards all
 * five unchanged to EditWheelScreenKt. Mode 0 calls saveThenVip, and any other mode calls
 * saveThenBack.
 */
package com.dranorel.dbdj.ui.screens;

public final class EditWheelThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final P2.a_2 action;
    public final com.dranorel.dbdj.data.AppState appState;
    public final a0.q_2 wheel;
    public final Q.c0_2 first;
    public final Q.c0_2 second;

    /**
     * Both targets take the values in this constructor order, so swapping first and second here
     * swaps them in the call as well.
     */
    public EditWheelThunk(P2.a_2 action, com.dranorel.dbdj.data.AppState appState, a0.q_2 wheel, Q.c0_2 first, Q.c0_2 second, int mode) {
        this.mode = mode;
        this.action = action;
        this.appState = appState;
        this.wheel = wheel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                com.dranorel.dbdj.data.AppState appState = this.appState;
                a0.q_2 wheel = this.wheel;
                return EditWheelScreenKt.saveThenVip(action, appState, wheel, first, second);
            }
            default: {
                com.dranorel.dbdj.data.AppState appState = this.appState;
                a0.q_2 wheel = this.wheel;
                return EditWheelScreenKt.saveThenBack(action, appState, wheel, first, second);
            }
        }
    }
}
