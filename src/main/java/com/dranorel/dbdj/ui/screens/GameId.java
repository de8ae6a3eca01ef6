package com.dranorel.dbdj.ui.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries<GameId> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GameId> getEntries() {
        return $ENTRIES;
    }
}
