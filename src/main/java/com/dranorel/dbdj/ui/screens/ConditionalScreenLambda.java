/*
 * Captures an item, a selected flag, a P2.a_2 action and flags. On invoke, it passes them with the
 * composer and unboxed changed value to one renderer: mode 0 casts item to String for
 * renderStepButton, and any other mode casts it to VipPlan for planCard.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.net.VipPlan;

public final class ConditionalScreenLambda implements P2.e_2 {
    public final int mode;
    public final Object item;
    public final boolean selected;
    public final P2.a_2 onClick;
    public final int flags;

    public ConditionalScreenLambda(Object item, boolean selected, P2.a_2 onClick, int flags, int mode) {
        this.mode = mode;
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Q.m_2 composer = (Q.m_2) composerArg;
        // Casting to Integer before unboxing means a null or non-Integer changed argument throws
        // rather than defaulting to zero.
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0: return GamesScreenKt.renderStepButton((String) item, selected, onClick, flags, composer, changed);
            default: return VipScreenKt.planCard((VipPlan) item, selected, onClick, flags, composer, changed);
        }
    }
}
