/*
 * Holds three captured values and, given one argument, casts both the captures and the argument to
 * the types that one of three static functions needs. Modes 0 and 1 send a List or a String to
 * EditNamesScreenKt. Any other mode sends a z.o_2 to HistoryScreenKt.addHistoryGroups.
 */
package com.dranorel.dbdj.ui.screens;

import java.util.LinkedHashMap;
import java.util.List;

public final class EditHistoryListInvoker implements P2.c_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final Object primary;
    public final Object secondary;
    /**
     * Typed Comparable so that one field can hold an android.net.Uri in modes 0 and 1 or a String
     * in every other mode.
     */
    public final Comparable uri;

    public EditHistoryListInvoker(Object primary, Object secondary, Comparable uri, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
                List list = (List) p0;
                return EditNamesScreenKt.onOcrNames((Q.c0_2) primary, (Q.c0_2) secondary, (android.net.Uri) uri, list);
            }
            case 1: {
                String it = (String) p0;
                return EditNamesScreenKt.onOcrFailed((Q.c0_2) primary, (Q.c0_2) secondary, (android.net.Uri) uri, it);
            }
            default: {
                z.o_2 scope = (z.o_2) p0;
                return HistoryScreenKt.addHistoryGroups((LinkedHashMap) primary, (String) secondary, (String) uri, scope);
            }
        }
    }
}
