/*
 * Pairs one Q.c0_2 callback with a kind code and routes a single input to one of twelve handlers
 * across the edit-wheel, games, names, feedback and login screens. Each handler receives the
 * callback first and the input second.
 */
package com.dranorel.dbdj.ui.screens;

import A.D_2;

public final class StringActionDispatcher implements P2.c_2 {
    public final int kind;
    public final Q.c0_2 callback;

    public StringActionDispatcher(Q.c0_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        // Kinds 0 to 8 and 10 cast the argument to String. Kind 11 and any larger or negative
        // value reach filterCode, also as a String, and a null argument passes through these casts
        // unchanged.
        switch(this.kind) {
            case 0:
                result = EditWheelScreenKt$EditWheelScreen$2$2$1$1.onTitleChange(this.callback, ((String)arg));
                break;
            case 1:
                result = EditWheelScreenKt$EditWheelScreen$6.setBatchText(this.callback, ((String)arg));
                break;
            case 2:
                result = GamesScreenKt$BombGame$1$1.acceptBombCountInput(this.callback, ((String)arg));
                break;
            case 3:
                result = GamesScreenKt$BombGame$1$1.acceptGuessInput(this.callback, ((String)arg));
                break;
            case 4:
                result = GamesScreenKt$NumberGame$1.onMinChanged(this.callback, ((String)arg));
                break;
            case 5:
                result = GamesScreenKt$NumberGame$1.onMaxChanged(this.callback, ((String)arg));
                break;
            case 6:
                result = EditNamesScreenKt.setInputText(this.callback, ((String)arg));
                break;
            case 7:
                result = FeedbackScreenKt.onContentChanged(this.callback, ((String)arg));
                break;
            case 8:
                result = FeedbackScreenKt.onContactChanged(this.callback, ((String)arg));
                break;
            case 9:
                // Kind 9 is the only branch expecting a D_2 rather than a String, so text passed
                // with kind 9 throws ClassCastException.
                result = GamesScreenKt.populateGameGrid(this.callback, ((D_2)arg));
                break;
            case 10:
                result = LoginScreenKt.filterPhone(this.callback, ((String)arg));
                break;
            default:
                result = LoginScreenKt.filterCode(this.callback, ((String)arg));
                break;
        }
        return result;
    }
}
