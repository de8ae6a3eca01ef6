/*
 * Captures a List and, given a z.o_2 argument, passes both to
 * EditNamesScreenKt$EditNamesScreen$4$2$1.buildNameList when mode is 0, or to
 * OrdersScreenKt.addOrderItems for any other mode.
 */
package com.dranorel.dbdj.ui.screens;

import java.util.List;

public final class OrdersListInvoker implements P2.c_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final List list;

    public OrdersListInvoker(int mode, List list) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0:
                return EditNamesScreenKt$EditNamesScreen$4$2$1.buildNameList(list, (z.o_2) p0);
            default:
                return OrdersScreenKt.addOrderItems(list, (z.o_2) p0);
        }
    }
}
