/*
 * Packs the captured values of three unrelated actions into shared slots. Each constructor fixes a
 * mode, and invoke casts the slots back to the types that constructor accepted. Mode 0 calls onTap
 * for the reaction game, mode 1 calls startPay for a VipPlan, and mode 2 calls WheelScreenKt.spin,
 * all with scope and the two c0_2 holders.
 */
package com.dranorel.dbdj.ui.screens;

import Q.Z_2;
import Q.a0_2;

import Z2.v_2;

import android.content.Context;

import com.dranorel.dbdj.data.AccountState;
import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.net.VipPlan;

import java.util.ArrayList;
import java.util.List;

public final class ScreenActionThunk implements P2.a_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final v_2 scope;
    public final Q.c0_2 firstState;
    public final Q.c0_2 secondState;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Mode 0 puts the AppState in first and the five a0_2 holders in second through sixth; onTap
     * reads them back in that slot order.
     */
    public ScreenActionThunk(AppState first, a0_2 second, v_2 scope, Q.c0_2 firstState, Q.c0_2 secondState, a0_2 third, a0_2 fourth, a0_2 fifth, a0_2 sixth) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Mode 1 puts the plan, account, P2.a_2 callback and Context in first, second, third and
     * fourth, while fifth and sixth hold c0_2 holders that startPay receives after the Context.
     */
    public ScreenActionThunk(VipPlan first, AccountState second, P2.a_2 third, v_2 scope, Q.c0_2 firstState, Q.c0_2 secondState, Context fourth, Q.c0_2 fifth, Q.c0_2 sixth) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Mode 2 stores the AppState in first even though it is the fifth parameter. second holds the
     * ArrayList, third and fifth hold the two Lists, and spin receives them in that arrangement.
     */
    public ScreenActionThunk(ArrayList second, v_2 scope, Q.c0_2 firstState, List third, AppState first, Z_2 fourth, List fifth, Context sixth, Q.c0_2 secondState) {
        this.mode = 2;
        this.second = second;
        this.scope = scope;
        this.firstState = firstState;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // The casts must match the constructor that set mode; a slot holding the wrong type throws
        // ClassCastException when invoke runs, not when the object is built.
        switch (this.mode) {
            case 0: return GamesScreenKt$ReactionGame$1.onTap((AppState) this.first, (a0_2) this.second, this.scope, this.firstState, this.secondState, (a0_2) this.third, (a0_2) this.fourth, (a0_2) this.fifth, (a0_2) this.sixth);
            case 1: return VipScreenKt.startPay((VipPlan) this.first, (AccountState) this.second, (P2.a_2) this.third, this.scope, this.firstState, this.secondState, (Context) this.fourth, (Q.c0_2) this.fifth, (Q.c0_2) this.sixth);
            default: return WheelScreenKt.spin((ArrayList) this.second, this.scope, this.firstState, (List) this.third, (AppState) this.first, (Z_2) this.fourth, (List) this.fifth, (Context) this.sixth, this.secondState);
        }
    }
}
