/*
 * Turns a per-item key function into an index-based one. invoke(index) fetches items.get(index)
 * and returns what key gives for that element. An index outside the list throws from List.get.
 */
package com.dranorel.dbdj.ui.screens;

import java.util.List;

public final class EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$2
        extends Q2.k_2 implements P2.c_2 {
    final P2.c_2 $key;
    final List $items;

    public EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$2(P2.c_2 key,
            List items) {
        super(1);
        $key = key;
        $items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return $key.invoke($items.get(index));
    }
}
