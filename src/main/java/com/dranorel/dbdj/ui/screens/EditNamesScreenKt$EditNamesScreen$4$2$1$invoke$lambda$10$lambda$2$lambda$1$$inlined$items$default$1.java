/*
 * Stateless item-to-type function, shared through INSTANCE, that returns null for every item. The
 * recognized-names list wraps it as its content-type function, so all rows report the same null
 * type.
 */
package com.dranorel.dbdj.ui.screens;

public final class EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$1
        extends Q2.k_2 implements P2.c_2 {
    public static final EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$1 INSTANCE = new EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$1();

    @Override
    public final Void invoke(Object item) {
        return null;
    }

    public EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$1() {
        super(1);
    }
}
