package com.dranorel.dbdj.ui.theme;

import j0.ColorKt;

/**
 * Holds three fixed theme colours, built once when the class loads; each getter returns the same
 * packed colour value every time.
 */
public final class Ink {

    public static final int $stable = 0;
    public static final Ink INSTANCE;

    private static final long Line;
    private static final long Primary;
    private static final long Secondary;

    private Ink() {
    }

    static {
        INSTANCE = new Ink();
        Primary = ColorKt.Color(4281019187L);
        Secondary = ColorKt.Color(4285229947L);
        Line = ColorKt.Color(4293783026L);
    }

    public final long getLine_0d7_KjU() {
        return Line;
    }

    public final long getPrimary_0d7_KjU() {
        return Primary;
    }

    public final long getSecondary_0d7_KjU() {
        return Secondary;
    }
}
