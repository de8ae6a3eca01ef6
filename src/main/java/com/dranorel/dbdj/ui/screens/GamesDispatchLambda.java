/*
 * Routes one draw callback to one of two entry-drawing routines, chosen by variant, passing the
 * stored list and long along with the receiver.
 */
package com.dranorel.dbdj.ui.screens;

import java.util.List;

public final class GamesDispatchLambda implements functions.Action1 {
    public final int variant;
    public final List items;
    public final long value;

    public GamesDispatchLambda(List list, long j, int i) {
        this.variant = i;
        this.items = list;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Variant 0 selects the extra-entries drawer, and every other value falls to the screen
        // drawer. A non-DrawReceiver argument throws ClassCastException here.
        draw.DrawReceiver drawWithContent = (draw.DrawReceiver) obj;
        switch (i) {
            case 0:
                return GamesExtraKt.drawExtraEntries(this.items, this.value, drawWithContent);
            default:
                return GamesScreenKt.drawScreenEntries(this.items, this.value, drawWithContent);
        }
    }
}
