/*
 * Has three constructors, each fixing the mode. The form taking an AccountState sets mode 0 and
 * calls MineScreenKt$MineScreen$10.deleteAccount. The form starting with an AppState and a Context
 * sets mode 1 and calls PickScreenKt$PickScreen$4.confirmPickDialog. The form with four Q.c0_2
 * values sets mode 2 and calls VipScreenKt.loadPlans. invoke() casts source, third and fourth back
 * to the types the matching constructor stored.
 */
package com.dranorel.dbdj.ui.screens;

public final class VipPickAccountThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final Object source;
    public final Q.c0_2 first;
    public final Q.c0_2 second;
    /**
     * third and fourth are Object because their stored types depend on the constructor. third is a
     * Q.c0_2 in modes 1 and 2 but an AccountState in mode 0. fourth is a Context in modes 0 and 1
     * but a Q.c0_2 in mode 2.
     */
    public final Object third;
    public final Object fourth;

    public VipPickAccountThunk(com.dranorel.dbdj.data.AppState source, android.content.Context fourth, Q.c0_2 first, Q.c0_2 second, Q.c0_2 third) {
        this.mode = 1;
        this.source = source;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public VipPickAccountThunk(Z2.v_2 source, Q.c0_2 first, com.dranorel.dbdj.data.AccountState third, android.content.Context fourth, Q.c0_2 second) {
        this.mode = 0;
        this.source = source;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public VipPickAccountThunk(Z2.v_2 source, Q.c0_2 first, Q.c0_2 second, Q.c0_2 third, Q.c0_2 fourth) {
        this.mode = 2;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Q.c0_2 first = this.first;
                com.dranorel.dbdj.data.AccountState third = (com.dranorel.dbdj.data.AccountState) this.third;
                return MineScreenKt$MineScreen$10.deleteAccount((Z2.v_2) source, first, third, (android.content.Context) this.fourth, this.second);
            }
            case 1: {
                android.content.Context fourth = (android.content.Context) this.fourth;
                Q.c0_2 first = this.first;
                return PickScreenKt$PickScreen$4.confirmPickDialog((com.dranorel.dbdj.data.AppState) source, fourth, first, this.second, (Q.c0_2) this.third);
            }
            default: {
                Q.c0_2 first = this.first;
                Q.c0_2 second = this.second;
                return VipScreenKt.loadPlans((Z2.v_2) source, first, second, (Q.c0_2) this.third, (Q.c0_2) this.fourth);
            }
        }
    }
}
