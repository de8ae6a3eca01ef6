/*
 * Draws one row of the recognized-names list. For the given index it reads the string at that
 * position in items and shows it in the primary Ink colour at size r5.b(13). The list builder
 * passes the same list and names.size() as the item count, so every index it requests is in range.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.W0_2;

import com.dranorel.dbdj.ui.theme.Ink;

import java.util.List;

import l2.r5;

public final class EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$4
        extends Q2.k_2 implements P2.g_2 {
    final List $items;

    public EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$4(List items) {
        super(4);
        $items = items;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((z.b_2) scope, ((Number) index).intValue(), (Q.m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(z.b_2 $this$items, int index, Q.m_2 composer, int changed) {
        int dirty;
        // The dirty value merges the caller's flags with f() on the scope and d() on the index.
        // When the combined bits match 146 under mask 147 and B() is true, the row is skipped this
        // pass.
        if ((changed & 6) == 0) {
            dirty = changed | (((Q.q_2) composer).f($this$items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((Q.q_2) composer).d(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146) {
            Q.q_2 composerImpl = (Q.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return;
            }
        }
        // The cast assumes items holds only strings, which is true for the recognized names list.
        String name = (String) $items.get(index);
        Q.q_2 composerImpl = (Q.q_2) composer;
        composerImpl.U(767775568);
        long fontSize = r5.b(13);
        W0_2.b(name, null, Ink.INSTANCE.getPrimary_0d7_KjU(), fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composerImpl, 3456, 0, 131058);
        composerImpl.p(false);
    }
}
