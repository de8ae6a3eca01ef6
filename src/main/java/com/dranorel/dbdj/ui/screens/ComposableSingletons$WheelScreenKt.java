/*
 * Keeps five static lambda holders, each a Y.a_2 built once at class load from an integer key, one
 * of the numbered ComposableSingletons$WheelScreenKt$ singletons, and false. The getters return
 * the current field values.
 */
package com.dranorel.dbdj.ui.screens;

public final class ComposableSingletons$WheelScreenKt {
    public static final ComposableSingletons$WheelScreenKt INSTANCE = new ComposableSingletons$WheelScreenKt();
    /**
     * lambda_1 is typed P2.e_2 while the other four are P2.f_2, matching the getter return types.
     * The fields are public and non-final, so each getter returns whatever was last assigned.
     */
    public static P2.e_2 lambda_1 = new Y.a_2(-900704272, ComposableSingletons$WheelScreenKt$1.INSTANCE, false);
    public static P2.f_2 lambda_2 = new Y.a_2(-1122782831, ComposableSingletons$WheelScreenKt$2.INSTANCE, false);
    public static P2.f_2 lambda_3 = new Y.a_2(-1639100353, ComposableSingletons$WheelScreenKt$3.INSTANCE, false);
    public static P2.f_2 lambda_4 = new Y.a_2(-260051338, ComposableSingletons$WheelScreenKt$4.INSTANCE, false);
    public static P2.f_2 lambda_5 = new Y.a_2(170865463, ComposableSingletons$WheelScreenKt$5.INSTANCE, false);

    public final P2.e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final P2.f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final P2.f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final P2.f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final P2.f_2 getLambda_5$app_release() {
        return lambda_5;
    }
}
