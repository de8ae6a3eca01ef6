/*
 * Routes a two-argument invoke to one of four game-row composables. Each receives the stored skin
 * and index plus the Q.m_2 and integer flag unpacked from the arguments.
 */
package com.dranorel.dbdj.ui.screens;

import com.dranorel.dbdj.ui.theme.Skin;

public final class DualArgSelectorRouter implements P2.e_2 {
    public final int kind;
    public final Skin skin;
    public final int index;

    public DualArgSelectorRouter(Skin skin, int index, int kind) {
        this.kind = kind;
        this.skin = skin;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Both arguments are cast before the switch, so every kind needs a Q.m_2 first argument
        // and a non-null Integer second argument.
        Q.m_2 m = (Q.m_2)composerArg;
        int flag = (int)(((Integer)flagsArg));
        Object result;
        // Kinds 0 and 1 go to GamesExtraKt rows and 2 to the standard selector row. Kind 3 and any
        // other value reach the extra selector row.
        switch(kind) {
            case 0:
                result = GamesExtraKt.compareGameRow(this.skin, this.index, m, flag);
                break;
            case 1:
                result = GamesExtraKt.luckyDrawGameRow(this.skin, this.index, m, flag);
                break;
            case 2:
                result = GamesScreenKt.gameSelectorRow(this.skin, this.index, m, flag);
                break;
            default:
                result = GamesScreenKt.extraGameSelectorRow(this.skin, this.index, m, flag);
        }
        return result;
    }
}
