/*
 * Captures an AppState, an enabled flag, a skin, an action and a callback. On invoke it supplies
 * them, with the argument cast to o_2, to the wheel screen's preset list content.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.ui.theme.Skin;

import z.o_2;

public final class WheelSelectionHandler implements P2.c_2 {
    public final boolean enabled;
    public final P2.a_2 action;
    public final AppState state;
    public final Q.c0_2 callback;
    public final Skin skin;

    public WheelSelectionHandler(AppState state, boolean enabled, Skin skin, P2.a_2 action, Q.c0_2 callback) {
        this.enabled = enabled;
        this.action = action;
        this.state = state;
        this.callback = callback;
        this.skin = skin;
    }

    @Override
    public final Object invoke(Object arg) {
        // There is no kind switch. Every call casts the argument to o_2, which is passed last
        // after the captured values.
        o_2 scope = (o_2)arg;
        return WheelScreenKt$WheelScreen$7$1.presetListContent(this.enabled, this.action, this.state, this.callback, this.skin, scope);
    }
}
