/*
 * Pairs two Q.c0_2 values with a kind code and, on a no-argument invoke, passes both to a
 * feedback-screen or mine-screen dismiss handler.
 */
package com.dranorel.dbdj.ui.screens;

public final class NullaryActionDispatcher implements P2.a_2 {
    public final int kind;
    public final Q.c0_2 first;
    public final Q.c0_2 second;

    public NullaryActionDispatcher(Q.c0_2 first, Q.c0_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Only kind 0 reaches dismissSent. Any other value calls dismissIfIdle with the same two
        // values in the same order.
        switch(this.kind) {
            case 0:
                result = FeedbackScreenKt.dismissSent(this.first, this.second);
                break;
            default:
                result = MineScreenKt.dismissIfIdle(this.first, this.second);
        }
        return result;
    }
}
