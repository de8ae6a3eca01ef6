/*
 * Stores a target, flags and mode. On invoke, it casts the composer, unboxes changed and calls one
 * recompose function with target, flags, composer and changed. Mode 0 expects an AppState, 1 a
 * HistoryItem, 2 a String, and any other mode an OrderRecord.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.data.HistoryItem;
import com.dranorel.dbdj.data.OrderRecord;

/** Recompose callback that dispatches to one of several screen functions by mode. */
public final class DispatchLambda implements P2.e_2 {
    public final int mode;
    public final Object target;
    public final int flags;

    public DispatchLambda(Object target, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Q.m_2 composer = (Q.m_2) composerArg;
        int changed = (Integer) changedArg;
        // The target's runtime type must match the mode, because the casts below throw
        // ClassCastException otherwise; for example, mode 1 built with a String target fails when
        // invoked, not when constructed.
        switch (mode) {
            case 0:
                return GamesExtraKt.recomposeStateContent((AppState) target, flags, composer, changed);
            case 1:
                return HistoryScreenKt.recomposeHistoryItem((HistoryItem) target, flags, composer, changed);
            case 2:
                return MineScreenKt.recomposeTextItem((String) target, flags, composer, changed);
            default:
                return OrdersScreenKt.recomposeOrderRecord((OrderRecord) target, flags, composer, changed);
        }
    }
}
