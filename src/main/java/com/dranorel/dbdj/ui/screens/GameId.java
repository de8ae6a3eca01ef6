/*
 * Declares twelve game identifiers as enum constants in a fixed order.
 */
package com.dranorel.dbdj.ui.screens;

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
    LuckyDraw
}
