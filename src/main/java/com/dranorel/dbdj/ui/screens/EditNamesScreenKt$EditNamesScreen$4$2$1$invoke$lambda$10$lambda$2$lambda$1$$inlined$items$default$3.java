/*
 * Turns a per-item content-type function into an index-based one. invoke(index) fetches
 * items.get(index) and passes it to contentType. The name list builds it around the null-returning
 * INSTANCE, so every index maps to null.
 */
package com.dranorel.dbdj.ui.screens;

import java.util.List;

public final class EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$3
        extends Q2.k_2 implements P2.c_2 {
    final P2.c_2 $contentType;
    final List $items;

    public EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$3(
            P2.c_2 contentType, List items) {
        super(1);
        $contentType = contentType;
        $items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return $contentType.invoke($items.get(index));
    }
}
