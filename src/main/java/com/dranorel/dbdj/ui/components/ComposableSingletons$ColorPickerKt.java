/*
 * Holds the two color-picker button labels as static f_2 values, each a label singleton wrapped in
 * an a_2 with its own fixed integer key, created once at class initialization.
 */
package com.dranorel.dbdj.ui.components;

import P2.f_2;

import Y.a_2;

public final class ComposableSingletons$ColorPickerKt {
    public static final ComposableSingletons$ColorPickerKt INSTANCE = new ComposableSingletons$ColorPickerKt();
    public static f_2 lambda_1;
    public static f_2 lambda_2;

    static {
        ColorPickerRestoreLabel colorPickerRestoreLabel = ColorPickerRestoreLabel.INSTANCE;
        lambda_1 = new a_2(1831058310, colorPickerRestoreLabel, false);
        ColorPickerCancelLabel colorPickerCancelLabel = ColorPickerCancelLabel.INSTANCE;
        lambda_2 = new a_2(-1319614463, colorPickerCancelLabel, false);
    }

    /**
     * Returns whatever lambda_1 currently holds.
     */
    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
