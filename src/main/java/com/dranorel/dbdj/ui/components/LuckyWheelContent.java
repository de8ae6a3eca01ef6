/*
 * Captures all twelve arguments of LuckyWheelKt.LuckyWheel so the wheel can be drawn later as a
 * function of composer and change flags alone. Each invoke passes the stored values unchanged, in
 * constructor order, and returns the call's result.
 */
package com.dranorel.dbdj.ui.components;

import P2.a_2;
import P2.c_2;

import Q.m_2;

import c0.o_2;

import java.util.List;

public final class LuckyWheelContent implements P2.e_2 {
    public final long $color;
    public final boolean $enabled;
    public final List $items;
    public final List $labels;
    public final a_2 $onSpinEnd;
    public final c_2 $onSelect;
    public final c_2 $onResult;
    public final float $radius;
    public final int $seed;
    public final int $selectedIndex;
    public final o_2 $shape;
    public final boolean $spinning;

    /**
     * The lists are stored by reference, so changes made to items or labels after construction
     * show up at the next invoke.
     */
    public LuckyWheelContent(List items, List labels, float radius, long color, o_2 shape, boolean enabled, boolean spinning, a_2 onSpinEnd, c_2 onSelect, c_2 onResult, int selectedIndex, int seed) {
        this.$items = items;
        this.$labels = labels;
        this.$radius = radius;
        this.$color = color;
        this.$shape = shape;
        this.$enabled = enabled;
        this.$spinning = spinning;
        this.$onSpinEnd = onSpinEnd;
        this.$onSelect = onSelect;
        this.$onResult = onResult;
        this.$selectedIndex = selectedIndex;
        this.$seed = seed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        // Unboxing throws NullPointerException if changedArg is null, and ClassCastException if it
        // is not an Integer.
        int changed = (Integer) changedArg;
        return LuckyWheelKt.LuckyWheel(this.$items, this.$labels, this.$radius, this.$color, this.$shape, this.$enabled, this.$spinning, this.$onSpinEnd, this.$onSelect, this.$onResult, this.$selectedIndex, this.$seed, composer, changed);
    }
}
