/*
 * Captures eight values and, on a no-argument invoke, either runs the compare game's play step or
 * starts picking on the pick screen. Both uses share Object-typed fields, so each constructor
 * fixes kind and the matching casts. The two uses also place different kinds of values in state,
 * context, action and fifth.
 */
package com.dranorel.dbdj.ui.screens;

import Q.a0_2;

import android.content.Context;

import com.dranorel.dbdj.data.AppState;

public final class PanelContentSupplier implements P2.a_2 {
    public final int kind;
    public final Object state;
    public final Object context;
    public final Object action;
    public final e3.d_2 first;
    public final Q.c0_2 second;
    public final Q.c0_2 third;
    public final Object fifth;
    public final Q.c0_2 sixth;

    /**
     * Kind 0: state, context, action, fifth and sixth all hold a0_2 values, and invoke casts each
     * of them back to a0_2.
     */
    public PanelContentSupplier(e3.d_2 first, Q.c0_2 second, a0_2 state, a0_2 context, a0_2 action, Q.c0_2 third, a0_2 fifth, a0_2 sixth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.state = state;
        this.context = context;
        this.action = action;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 1: the s.c_2 launcher is kept in fifth and cast back in the default branch, while state
     * and context carry the AppState and Context.
     */
    public PanelContentSupplier(AppState state, Context context, P2.a_2 action, e3.d_2 first, Q.c0_2 second, Q.c0_2 third, s.c_2 launcher, Q.c0_2 sixth) {
        this.kind = 1;
        this.state = state;
        this.context = context;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = launcher;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            case 0:
                // Arguments go out in the order first, second, state, context, action, third,
                // fifth, sixth. Reordering them here changes what comparePlay receives.
                result = GamesExtraKt.comparePlay(this.first, this.second, ((a0_2)this.state), ((a0_2)this.context), ((a0_2)this.action), this.third, ((a0_2)this.fifth), ((a0_2)this.sixth));
                break;
            default:
                result = PickScreenKt.startPicking(((AppState)this.state), ((Context)this.context), ((P2.a_2)this.action), this.first, this.second, this.third, ((s.c_2)this.fifth), this.sixth);
        }
        return result;
    }
}
