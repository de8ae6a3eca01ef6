/*
 * Captures an action, a target and flags, and on invoke calls one screen function with the target
 * cast by mode: GameEntry for renderGameCard, P2.c_2 for aboutScreenAdapter, LegalKind for
 * LegalScreenKt.invoke, and AccountState for ordersScreen.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.data.AccountState;

public final class ScreenContentLambda2 implements P2.e_2 {
    public final int mode;
    public final P2.a_2 action;
    public final Object target;
    public final int flags;

    /**
     * Fixes mode 1, and its P2.c_2 parameter type means the cast in that branch cannot fail.
     */
    public ScreenContentLambda2(P2.a_2 action, P2.c_2 target, int flags) {
        this.mode = 1;
        this.action = action;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Q.m_2 composer = (Q.m_2) composerArg;
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0: return GamesScreenKt.renderGameCard((GameEntry) this.target, this.action, flags, composer, changed);
            case 1: return AboutScreenKt.aboutScreenAdapter(this.action, (P2.c_2) this.target, flags, composer, changed);
            case 2: return LegalScreenKt.invoke((LegalKind) this.target, this.action, flags, composer, changed);
            default: return OrdersScreenKt.ordersScreen((AccountState) this.target, this.action, flags, composer, changed);
        }
    }

    /**
     * In this general form the caller picks the mode. Mode 3, or any value above 2, reaches
     * ordersScreen, so target must then be an AccountState.
     */
    public ScreenContentLambda2(Object target, P2.a_2 action, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.action = action;
        this.flags = flags;
    }
}
