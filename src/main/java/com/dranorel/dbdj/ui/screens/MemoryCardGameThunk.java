/*
 * Bundles one MemoryCard, its position and the other captured state and handlers. invoke, which
 * takes no arguments, calls onMemoryCardTap with all nine values and returns its result.
 */
package com.dranorel.dbdj.ui.screens;

import Q.a0_2;

import com.dranorel.dbdj.data.AppState;

public final class MemoryCardGameThunk implements P2.a_2 {
    public final MemoryCard card;
    public final int position;
    public final a0.q_2 scope;
    public final AppState appState;
    public final e3.d_2 handler;
    public final Q.c0_2 flipState;
    public final Q.c0_2 matchState;
    public final a0_2 onFlip;
    public final a0_2 onMatch;

    /**
     * The constructor and the call keep the same parameter order, so a new captured value must be
     * added in the same slot here, in invoke and in onMemoryCardTap's signature.
     */
    public MemoryCardGameThunk(MemoryCard card, int position, a0.q_2 scope, AppState appState, e3.d_2 handler, Q.c0_2 flipState, Q.c0_2 matchState, a0_2 onFlip, a0_2 onMatch) {
        this.card = card;
        this.position = position;
        this.scope = scope;
        this.appState = appState;
        this.handler = handler;
        this.flipState = flipState;
        this.matchState = matchState;
        this.onFlip = onFlip;
        this.onMatch = onMatch;
    }

    @Override
    public final Object invoke() {
        MemoryCard memoryCard = this.card;
        return GamesScreenKt.onMemoryCardTap(memoryCard, this.position, this.scope, this.appState, this.handler, this.flipState, this.matchState, this.onFlip, this.onMatch);
    }
}
