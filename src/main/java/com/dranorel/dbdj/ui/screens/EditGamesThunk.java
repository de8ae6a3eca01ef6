/*
 * Captures only a mode, and returns EditNamesScreenKt.noOp() for mode 0 or
 * GamesScreenKt.emptyAction() for any other value.
 */
package com.dranorel.dbdj.ui.screens;

public final class EditGamesThunk implements P2.a_2 {
    // selects which target invoke() dispatches to
    public final int mode;

    public EditGamesThunk(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return EditNamesScreenKt.noOp();
            default:
                return GamesScreenKt.emptyAction();
        }
    }
}
