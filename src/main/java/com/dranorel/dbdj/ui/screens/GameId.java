package com.dranorel.dbdj.ui.screens;

import l2.n4;

public enum GameId {
    Bomb,
    Memory,
    Reaction,
    Coin,
    Dice,
    Number,
    WhackMole,
    Compare,
    TapRace,
    ColorTrap,
    DigitMemory,
    LuckyDraw;

    /**
     * Built once from values(). Declaration order fixes the ordinals, so add new games only at the
     * end.
     */
    private static final J2.a_2 $ENTRIES = n4.a(values());

    public static J2.a_2 getEntries() {
        return $ENTRIES;
    }
}
