/*
 * Holds the empty button content and the back-arrow icon as static values, each wrapped once in an
 * a_2 with a fixed integer key during class initialization.
 */
package com.dranorel.dbdj.ui.components;

import P2.f_2;

import Y.a_2;

public final class ComposableSingletons$CommonKt {
    public static final ComposableSingletons$CommonKt INSTANCE = new ComposableSingletons$CommonKt();
    public static f_2 lambda_1;
    public static P2.e_2 lambda_2;

    static {
        CommonEmptyLambda commonEmptyLambda = CommonEmptyLambda.INSTANCE;
        lambda_1 = new a_2(-24354497, commonEmptyLambda, false);
        CommonBackIcon commonBackIcon = CommonBackIcon.INSTANCE;
        lambda_2 = new a_2(-1167295038, commonBackIcon, false);
    }

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    /**
     * lambda_2 is typed P2.e_2 because the icon takes no receiver, unlike lambda_1.
     */
    public final P2.e_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
