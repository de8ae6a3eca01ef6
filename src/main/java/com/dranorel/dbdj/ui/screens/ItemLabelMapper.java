/*
 * Maps one item to a label, reading a WheelItem when kind is 0 and a NameItem otherwise.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.data.NameItem;
import com.dranorel.dbdj.data.WheelItem;

public final class ItemLabelMapper implements P2.c_2 {
    public final int kind;

    public ItemLabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        // The cast depends on kind, so a NameItem passed with kind 0, or a WheelItem passed with
        // any other kind, throws ClassCastException.
        switch(this.kind) {
            case 0:
                result = EditWheelScreenKt$EditWheelScreen$2$2$1$6$1.labelOf(((WheelItem)arg));
                break;
            default:
                result = EditNamesScreenKt.toNameLabel(((NameItem)arg));
        }
        return result;
    }
}
