/*
 * Holds a kind and two untyped values. On a no-argument invoke it casts them for a feedback-type
 * selection, a wheel-items sync or a VIP plan selection.
 */
package com.dranorel.dbdj.ui.screens;

import Q.Z_2;

import com.dranorel.dbdj.net.VipPlan;

import java.util.List;

public final class ZeroArgValueAction implements P2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ZeroArgValueAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        // The casts follow kind. Kind 0 needs a FeedbackType and a Q.c0_2, kind 1 a Z_2 and a
        // List, and any other value a VipPlan and a Q.c0_2.
        switch(this.kind) {
            case 0:
                result = FeedbackScreenKt$FeedbackScreen$1$2$1.selectFeedbackType(((FeedbackType)this.first), ((Q.c0_2)this.second));
                break;
            case 1:
                result = WheelScreenKt$WheelScreen$1$1.syncWithItems(((Z_2)this.first), ((List)this.second));
                break;
            default:
                result = VipScreenKt.selectPlan(((VipPlan)this.first), ((Q.c0_2)this.second));
        }
        return result;
    }
}
