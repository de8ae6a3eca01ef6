/*
 * Captures a Q.c0_2 and, on a two-argument invoke(), passes it with a Boolean and a String to
 * VipScreenKt$VipScreen$startPay$1.onPayResult for mode 0. For any other mode it casts the value
 * to Q.Z_2 and passes it with two Floats to WheelScreenKt$WheelScreen$spin$1$1$1.setWheelRotation.
 */
package com.dranorel.dbdj.ui.screens;

public final class VipWheelPairInvoker implements P2.e_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final Q.c0_2 holder;

    public VipWheelPairInvoker(Q.c0_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                boolean success = (Boolean) p0;
                String message = (String) p1;
                return VipScreenKt$VipScreen$startPay$1.onPayResult(holder, success, message);
            }
            default: {
                float value = (Float) p0;
                float velocity = (Float) p1;
                return WheelScreenKt$WheelScreen$spin$1$1$1.setWheelRotation((Q.Z_2) holder, value, velocity);
            }
        }
    }
}
