/*
 * Binds an enabled flag, two values and a Q.c0_2 callback. On a no-argument invoke it forwards
 * them to a palette-click handler on the edit-wheel screen or a skin-select handler on the mine
 * screen.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.data.WheelPalette;
import com.dranorel.dbdj.ui.theme.Skin;

public final class ScreenContentSupplier implements P2.a_2 {
    public final int kind;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Q.c0_2 callback;

    /**
     * Callers must choose kind to match first and second. Kind 0 needs a P2.a_2 and a
     * WheelPalette, and every other kind needs an AppState and a Skin.
     */
    public ScreenContentSupplier(boolean enabled, Object first, Object second, Q.c0_2 callback, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Any kind besides 0 takes the selectSkin branch, casting first to AppState and second to
        // Skin.
        switch(this.kind) {
            case 0:
                result = EditWheelScreenKt$EditWheelScreen$2$2$1$2$1$2.onPaletteClick(this.enabled, ((P2.a_2)this.first), ((WheelPalette)this.second), this.callback);
                break;
            default:
                result = MineScreenKt$MineScreen$1$1$7$1.selectSkin(this.enabled, ((AppState)this.first), ((Skin)this.second), this.callback);
        }
        return result;
    }
}
