/*
 * Forwards one float to one of three update functions on a shared color state, picked by a channel
 * number fixed at construction.
 */
package com.dranorel.dbdj.ui.components;

import P2.c_2;

import Q.Z_2;

public final class ColorChannelListener implements c_2 {
    public final int $channel;
    public final Z_2 $colorState;

    public ColorChannelListener(Z_2 colorState, int channel) {
        this.$channel = channel;
        this.$colorState = colorState;
    }

    @Override
    public final Object invoke(Object value) {
        // Channel 0 selects value and 1 selects hue, while any other number, even 5, selects
        // saturation; a non-Float argument throws ClassCastException.
        switch (this.$channel) {
            case 0:
                return ColorPickerKt$ColorPickerDialog$1$1.onValueChange$lambda$7(this.$colorState, ((Float) value).floatValue());
            case 1:
                return ColorPickerKt$ColorPickerDialog$1$1.onHueChange$lambda$9(this.$colorState, ((Float) value).floatValue());
            default:
                return ColorPickerKt$ColorPickerDialog$1$1.onSaturationChange$lambda$8(this.$colorState, ((Float) value).floatValue());
        }
    }
}
