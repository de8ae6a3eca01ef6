/*
 * Casts its two arguments to an Integer and a WheelItem and returns EditWheelScreenKt.itemKey for
 * them.
 */
package com.dranorel.dbdj.ui.screens;

public final class EditWheelItemInvoker implements P2.e_2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return EditWheelScreenKt.itemKey((Integer) p0, (com.dranorel.dbdj.data.WheelItem) p1);
    }
}
