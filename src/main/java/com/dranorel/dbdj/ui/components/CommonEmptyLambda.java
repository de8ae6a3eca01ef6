/*
 * Supplies button content that draws nothing; its only work is letting the composer skip when the
 * change flags allow it.
 */
package com.dranorel.dbdj.ui.components;

import C2.o_2;

import P2.f_2;

import Q.m_2;
import Q.q_2;

import y.j0_2;

final class CommonEmptyLambda implements f_2 {
    public static final CommonEmptyLambda INSTANCE = new CommonEmptyLambda();

    public CommonEmptyLambda() {
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((j0_2) receiver, (m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(j0_2 Button, m_2 composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed & 17) == 16 && ((q_2) composer).B()) {
            ((q_2) composer).P();
        }
    }
}
