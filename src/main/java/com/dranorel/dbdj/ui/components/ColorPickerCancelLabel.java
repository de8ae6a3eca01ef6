/*
 * Draws a fixed text label in the secondary ink color as text-button content, shared through the
 * single INSTANCE.
 */
package com.dranorel.dbdj.ui.components;

import C2.o_2;

import N.W0_2;

import P2.f_2;

import Q.m_2;
import Q.q_2;

import com.dranorel.dbdj.ui.theme.Ink;

import l2.r5;

import y.j0_2;

final class ColorPickerCancelLabel implements f_2 {
    public static final ColorPickerCancelLabel INSTANCE = new ColorPickerCancelLabel();

    public ColorPickerCancelLabel() {
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((j0_2) receiver, (m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(j0_2 textButton, m_2 composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed & 17) == 16 && ((q_2) composer).B()) {
            ((q_2) composer).P();
            return;
        }
        // Runs when changed & 17 differs from 16 (for example 17 & 17 = 17) or when B() returns
        // false; the trailing integers are passed on unchanged.
        W0_2.b("取消", null, Ink.INSTANCE.getSecondary_0d7_KjU(), r5.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
    }
}
