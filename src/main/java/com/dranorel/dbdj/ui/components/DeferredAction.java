/*
 * Wraps an action and a kind number in a no-argument function that calls one of four helpers with
 * that action.
 */
package com.dranorel.dbdj.ui.components;

import C2.c_2;

import P2.a_2;

public final class DeferredAction implements a_2 {
    public final int $kind;
    public final c_2 $action;

    public DeferredAction(c_2 action, int kind) {
        this.$kind = kind;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 cast the action to a_2 and any other kind casts it to P2.c_2; a mismatched
        // pair throws ClassCastException only when invoked, not at construction.
        switch (this.$kind) {
            case 0:
                return CommonKt.invokePillToggleAction$lambda$0((a_2) this.$action);
            case 1:
                return CommonKt.invokeGradientButtonAction$lambda$1((a_2) this.$action);
            case 2:
                return CommonKt.invokeActionPillAction$lambda$2((a_2) this.$action);
            default:
                return ColorPickerKt$ColorPickerDialog$1$1.onClearPick$lambda$6((P2.c_2) this.$action);
        }
    }
}
