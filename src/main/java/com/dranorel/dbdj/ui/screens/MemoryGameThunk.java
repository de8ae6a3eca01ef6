/*
 * Captures two c0_2 holders, an a0.q_2 and three a0_2 values. invoke calls runMemoryGame for mode
 * 0 or restartMemoryGame otherwise, both receiving count1, count2, state1, cards, count3 and
 * state2 in that order.
 */
package com.dranorel.dbdj.ui.screens;

import Q.a0_2;

public final class MemoryGameThunk implements P2.a_2 {
    public final int mode;
    public final Q.c0_2 state1;
    public final a0.q_2 cards;
    public final a0_2 count1;
    public final a0_2 count2;
    public final a0_2 count3;
    public final Q.c0_2 state2;

    /**
     * This constructor always sets mode 0, while the one taking cards first sets mode 1, so the
     * overload a caller picks decides which function runs.
     */
    public MemoryGameThunk(Q.c0_2 state1, a0.q_2 cards, a0_2 count1, a0_2 count2, a0_2 count3, Q.c0_2 state2) {
        this.mode = 0;
        this.state1 = state1;
        this.cards = cards;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.state2 = state2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: return GamesScreenKt$MemoryGame$6$1.runMemoryGame(this.count1, this.count2, this.state1, this.cards, this.count3, this.state2);
            default:
                a0_2 count2 = this.count2;
                a0_2 count3 = this.count3;
                a0.q_2 cards = this.cards;
                return GamesScreenKt.restartMemoryGame(this.count1, count2, this.state1, cards, count3, this.state2);
        }
    }

    /**
     * Parameter order differs from the mode 0 constructor, yet each value lands in the same field,
     * so both modes pass identical arguments.
     */
    public MemoryGameThunk(a0.q_2 cards, a0_2 count1, a0_2 count2, a0_2 count3, Q.c0_2 state1, Q.c0_2 state2) {
        this.mode = 1;
        this.cards = cards;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.state1 = state1;
        this.state2 = state2;
    }
}
