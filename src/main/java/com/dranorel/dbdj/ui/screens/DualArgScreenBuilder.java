/*
 * Captures a screen's state, skin, callbacks and index. A two-argument invoke casts its arguments
 * to Q.m_2 and an Integer flag, then passes everything to the feedback, login or game-host
 * composable selected by kind. The state and second fields are typed Object, so the constructor
 * used decides which casts in invoke will succeed.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.data.AccountState;
import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.ui.theme.Skin;

public final class DualArgScreenBuilder implements P2.e_2 {
    public final int kind;
    public final Object state;
    public final Skin skin;
    public final P2.a_2 first;
    public final Object second;
    public final int index;

    /**
     * Always sets kind 2, so invoke reaches the default branch, which casts state back to GameId
     * and second back to AppState.
     */
    public DualArgScreenBuilder(GameId gameId, AppState appState, Skin skin, P2.a_2 first, int index) {
        this.kind = 2;
        this.state = gameId;
        this.second = appState;
        this.skin = skin;
        this.first = first;
        this.index = index;
    }

    /**
     * Kind must be 0 or 1 here, because those branches cast state to AccountState and second to
     * P2.a_2, while the default branch expects a GameId.
     */
    public DualArgScreenBuilder(AccountState accountState, Skin skin, P2.a_2 first, P2.a_2 second, int index, int kind) {
        this.kind = kind;
        this.state = accountState;
        this.skin = skin;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Object result;
        switch(this.kind) {
            case 0:
                Q.m_2 m = (Q.m_2)composerArg;
                // The flags argument is unboxed from Integer, so a null or non-Integer value
                // throws before the screen call is made.
                int flag = (int)(((Integer)flagsArg));
                P2.a_2 onBack = (P2.a_2)this.second;
                result = FeedbackScreenKt.recomposeFeedbackScreen(((AccountState)this.state), this.skin, this.first, onBack, this.index, m, flag);
                break;
            case 1:
                Q.m_2 m1 = (Q.m_2)composerArg;
                int flag1 = (int)(((Integer)flagsArg));
                P2.a_2 onBack1 = (P2.a_2)this.second;
                result = LoginScreenKt.showLoginScreen(((AccountState)this.state), this.skin, this.first, onBack1, this.index, m1, flag1);
                break;
            default:
                Q.m_2 m2 = (Q.m_2)composerArg;
                int flag2 = (int)(((Integer)flagsArg));
                result = GamesScreenKt.renderGameHost(((GameId)this.state), ((AppState)this.second), this.skin, this.first, this.index, m2, flag2);
        }
        return result;
    }
}
