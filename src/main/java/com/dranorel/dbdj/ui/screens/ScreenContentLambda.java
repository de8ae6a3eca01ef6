/*
 * Stores an app state, skin, tab and kind number. On invoke it calls one of six rendering
 * functions, chosen by kind, with that state, skin and tab plus the composer and flags, and it
 * returns that function's result directly.
 */
package com.dranorel.dbdj.ui.screens;

import Q.m_2;

import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.ui.theme.Skin;

public final class ScreenContentLambda implements P2.e_2 {
    public final AppState $appState;
    public final int $kind;
    public final Skin $skin;
    public final int $tab;

    public ScreenContentLambda(AppState appState, Skin skin, int tab, int kind) {
        this.$kind = kind;
        this.$appState = appState;
        this.$skin = skin;
        this.$tab = tab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        // A null or non-Integer changedArg fails here, before any renderer runs.
        int changed = (Integer) changedArg;
        // Kinds 0 to 2 go to GamesExtraKt and kinds 3 and 4 go to GamesScreenKt; any other number,
        // such as 5 or -1, lands on the memory-game renderer.
        switch (this.$kind) {
            case 0:
                return GamesExtraKt.recomposeDigitMemoryGame$lambda$10(this.$appState, this.$skin, this.$tab, composer, changed);
            case 1:
                return GamesExtraKt.recomposeTapRaceGame$lambda$11(this.$appState, this.$skin, this.$tab, composer, changed);
            case 2:
                return GamesExtraKt.recomposeColorTrapGame$lambda$12(this.$appState, this.$skin, this.$tab, composer, changed);
            case 3:
                return GamesScreenKt.renderReactionGame$lambda$4(this.$appState, this.$skin, this.$tab, composer, changed);
            case 4:
                return GamesScreenKt.renderGamesScreen$lambda$5(this.$appState, this.$skin, this.$tab, composer, changed);
            default:
                return GamesScreenKt.renderMemoryGame$lambda$3(this.$appState, this.$skin, this.$tab, composer, changed);
        }
    }
}
