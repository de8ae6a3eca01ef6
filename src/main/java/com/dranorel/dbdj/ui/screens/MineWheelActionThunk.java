/*
 * Wraps a single Q.c0_2 and a mode, and invoke() passes that one value to the matching static
 * function in MineScreenKt, PickScreenKt, VipScreenKt or WheelScreenKt. Any value above 11 or
 * below 0 lands on WheelScreenKt.closePresets.
 */
package com.dranorel.dbdj.ui.screens;

public final class MineWheelActionThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final Q.c0_2 item;

    public MineWheelActionThunk(Q.c0_2 item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Mode numbers are positional, for example 9 selects openConfirmReset, so renumbering a
        // case changes which action every existing creator triggers.
        switch (mode) {
            case 0:
                return MineScreenKt.resetFlag(item);
            case 1:
                return MineScreenKt.hideSheet(item);
            case 2:
                return PickScreenKt.dismissClearConfirm(item);
            case 3:
                return VipScreenKt.selectWechat(item);
            case 4:
                return VipScreenKt.selectAlipay(item);
            case 5:
                return VipScreenKt.dismissPending(item);
            case 6:
                return WheelScreenKt.closeConfirmReset(item);
            case 7:
                return WheelScreenKt.openPalettes(item);
            case 8:
                return WheelScreenKt.openPresets(item);
            case 9:
                return WheelScreenKt.openConfirmReset(item);
            case 10:
                return WheelScreenKt.clearResult(item);
            case 11:
                return WheelScreenKt.closePalettes(item);
            default:
                return WheelScreenKt.closePresets(item);
        }
    }
}
