/*
 * Adapts a restart call to the Action2 shape, forwarding the stored variant, float and changed
 * flags to GamesExtraKt.restartExtraContent.
 */
package com.dranorel.dbdj.ui.screens;

public final class GamesExtraComposable implements functions.Action2 {
    public final float value;
    public final int changed;
    public final int variant;

    /**
     * Argument order differs from field order: the second argument becomes variant and the third
     * becomes changed.
     */
    public GamesExtraComposable(float f, int i, int i2) {
        this.variant = i;
        this.value = f;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.ComposerApi composer = (runtime.ComposerApi) obj;
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer.
        int intValue = (Integer) obj2;
        float f = this.value;
        int i = this.changed;
        return GamesExtraKt.restartExtraContent(this.variant, f, i, composer, intValue);
    }
}
