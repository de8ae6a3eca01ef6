/*
 * Wraps a single P2.a_2 action and, on a no-argument invoke, hands it to one of eight screen
 * helpers chosen by kind, returning that helper's result.
 */
package com.dranorel.dbdj.ui.screens;

public final class ZeroArgRouter implements P2.a_2 {
    public final int kind;
    public final P2.a_2 action;

    public ZeroArgRouter(P2.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kinds 0 to 6 each map to one helper in the feedback, games, mine or VIP screens. Kind 7
        // and any value outside 0 to 6 run WheelScreenKt.runAction.
        switch(this.kind) {
            case 0:
                result = FeedbackScreenKt.runAction(this.action);
                break;
            case 1:
                result = GamesScreenKt.invokeGameCardClick(this.action);
                break;
            case 2:
                result = GamesScreenKt.runStepAction(this.action);
                break;
            case 3:
                result = MineScreenKt.invokeCallback(this.action);
                break;
            case 4:
                result = MineScreenKt.runAction(this.action);
                break;
            case 5:
                result = VipScreenKt.invokeAction(this.action);
                break;
            case 6:
                result = VipScreenKt.invokeChipAction(this.action);
                break;
            default:
                result = WheelScreenKt.runAction(this.action);
        }
        return result;
    }
}
