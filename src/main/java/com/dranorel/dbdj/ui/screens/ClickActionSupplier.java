/*
 * Holds a kind code plus one a0.q_2 and two Q.c0_2 values, and when invoked with no arguments
 * forwards them to one of two EditWheelScreen handlers chosen by that code.
 */
package com.dranorel.dbdj.ui.screens;

public final class ClickActionSupplier implements P2.a_2 {
    public final int kind;
    public final a0.q_2 state;
    public final Q.c0_2 first;
    public final Q.c0_2 second;

    public ClickActionSupplier(a0.q_2 state, Q.c0_2 first, Q.c0_2 second, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 opens the batch editor. Every other value, not only 1, falls to the default and
        // calls applyBatchText with the same three values in the same order.
        switch(this.kind) {
            case 0:
                result = EditWheelScreenKt$EditWheelScreen$2$2$1$6$1.openBatchEditor(this.state, this.first, this.second);
                break;
            default:
                result = EditWheelScreenKt$EditWheelScreen$4.applyBatchText(this.state, this.first, this.second);
        }
        return result;
    }
}
