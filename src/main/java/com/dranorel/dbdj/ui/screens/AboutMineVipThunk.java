/*
 * Stores a mode and one P2.c_2 argument, and on a no-argument invoke() passes that argument to one
 * of seven static functions. Modes 0 to 2 reach AboutScreenKt$AboutScreen$1$1$2 and modes 3 to 5
 * reach MineScreenKt$MineScreen$1$1$8. Every other value, negatives included, falls through to
 * VipScreenKt.openLegal.
 */
package com.dranorel.dbdj.ui.screens;

public final class AboutMineVipThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final P2.c_2 argument;

    public AboutMineVipThunk(int mode, P2.c_2 argument) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return AboutScreenKt$AboutScreen$1$1$2.privacyAction(argument);
            case 1:
                return AboutScreenKt$AboutScreen$1$1$2.termsAction(argument);
            case 2:
                return AboutScreenKt$AboutScreen$1$1$2.memberAction(argument);
            case 3:
                return MineScreenKt$MineScreen$1$1$8.openPrivacy(argument);
            case 4:
                return MineScreenKt$MineScreen$1$1$8.openTerms(argument);
            case 5:
                return MineScreenKt$MineScreen$1$1$8.openMembership(argument);
            default:
                return VipScreenKt.openLegal(argument);
        }
    }
}
