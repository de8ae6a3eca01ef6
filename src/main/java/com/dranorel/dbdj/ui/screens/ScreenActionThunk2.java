/*
 * Wraps one Q.c0_2 and a mode, and invoke() hands that value to one of thirty one-argument static
 * functions on screen classes such as EditNamesScreenKt, HistoryScreenKt and WheelScreenKt. Modes
 * 0 to 28 each select a fixed function. Any other value, negatives included, reaches
 * MineScreenKt.hideDialog.
 */
package com.dranorel.dbdj.ui.screens;

public final class ScreenActionThunk2 implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;
    public final Q.c0_2 holder;

    /**
     * The mode parameter is named index and is stored unchecked, so a value such as 42 runs the
     * default case.
     */
    public ScreenActionThunk2(Q.c0_2 holder, int index) {
        mode = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // Cases 0 to 19 call functions on nested screen classes, while cases 20 to 28 and the
            // default call top-level functions on the ScreenKt classes themselves.
            case 0:
                return EditNamesScreenKt$EditNamesScreen$2$2$1.clearText(holder);
            case 1:
                return EditNamesScreenKt$EditNamesScreen$4$2$1.dismissOcrResult(holder);
            case 2:
                return EditNamesScreenKt$EditNamesScreen$5$2$1.dismissOcrError(holder);
            case 3:
                return EditWheelScreenKt$EditWheelScreen$2$2$1$6$1.showConfirmReset(holder);
            case 4:
                return EditWheelScreenKt$EditWheelScreen$5.hideBatchEditor(holder);
            case 5:
                return EditWheelScreenKt$EditWheelScreen$9.hideConfirmReset(holder);
            case 6:
                return HistoryScreenKt$HistoryScreen$1$1.showClearDialog(holder);
            // Modes 7 and 27 both call a dismissClearDialog, but on different classes:
            // HistoryScreenKt$HistoryScreen$4 here and HistoryScreenKt for mode 27.
            case 7:
                return HistoryScreenKt$HistoryScreen$4.dismissClearDialog(holder);
            case 8:
                return MineScreenKt$MineScreen$1$1$4.onConfirmLogout(holder);
            case 9:
                return MineScreenKt$MineScreen$1$1$4.onConfirmDelete(holder);
            case 10:
                return MineScreenKt$MineScreen$11.dismissDelete(holder);
            case 11:
                return MineScreenKt$MineScreen$13$1.dismissVipTips(holder);
            case 12:
                return MineScreenKt$MineScreen$4.dismissClearConfirm(holder);
            case 13:
                return MineScreenKt$MineScreen$7.dismissConfirmLogout(holder);
            case 14:
                return PickScreenKt$PickScreen$5.dismissPickDialog(holder);
            case 15:
                return VipScreenKt$VipScreen$4$1.clearPending(holder);
            case 16:
                return WheelScreenKt$WheelScreen$3$2$1.dismiss(holder);
            case 17:
                return WheelScreenKt$WheelScreen$5$1.dismissPalettes(holder);
            case 18:
                return WheelScreenKt$WheelScreen$7$1.hidePresetsDialog(holder);
            case 19:
                return WheelScreenKt$WheelScreen$9$1.hideResetDialog(holder);
            case 20:
                return EditNamesScreenKt.clearOcrResult(holder);
            case 21:
                return EditNamesScreenKt.clearOcrError(holder);
            case 22:
                return EditWheelScreenKt.clearDialogFlag(holder);
            case 23:
                return EditWheelScreenKt.clearPickerFlag(holder);
            case 24:
                return EditWheelScreenKt.clearEditingColorIndex(holder);
            case 25:
                return GamesScreenKt.resetGameSelection(holder);
            case 26:
                return GamesScreenKt.clearGameSelection(holder);
            case 27:
                return HistoryScreenKt.dismissClearDialog(holder);
            case 28:
                return MineScreenKt.setFlagOn(holder);
            default:
                return MineScreenKt.hideDialog(holder);
        }
    }
}
