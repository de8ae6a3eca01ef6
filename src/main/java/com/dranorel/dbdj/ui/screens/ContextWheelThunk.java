/*
 * Holds one untyped target, and on invoke() casts it to the type the chosen function expects and
 * calls it. Modes 0 to 2 each select a fixed function, and any other mode calls
 * WheelScreenKt.toggleNoRepeat.
 */
package com.dranorel.dbdj.ui.screens;

public final class ContextWheelThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    /**
     * Its runtime type must match the cast in its mode's case, for example a Context for mode 2,
     * or invoke() throws ClassCastException.
     */
    public final Object target;

    public ContextWheelThunk(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return EditNamesScreenKt$EditNamesScreen$2$2$1.launchGalleryPicker((c.g_2) target);
            case 1:
                return EditWheelScreenKt$EditWheelScreen$2$2$1$5.addColorItem((a0.q_2) target);
            case 2:
                return MineScreenKt$MineScreen$1$1$5.clearCacheAndNotify((android.content.Context) target);
            default:
                return WheelScreenKt.toggleNoRepeat((com.dranorel.dbdj.data.AppState) target);
        }
    }
}
