/*
 * Draws a back-arrow icon with content description text, tinted with a color read from the current
 * composition. The arrow's vector is built once from path commands and stored in the static o4.a,
 * so later calls reuse it instead of rebuilding.
 */
package com.dranorel.dbdj.ui.components;

import C2.o_2;

import N.F_2;
import N.s_2;
import N.u_2;

import Q.O0_2;
import Q.Q0_2;
import Q.m_2;
import Q.q_2;

import j0.X_2;

import java.util.ArrayList;

import l2.o4;

import p0.d_2;
import p0.i_2;
import p0.v_2;

final class CommonBackIcon implements P2.e_2 {
    public static final CommonBackIcon INSTANCE = new CommonBackIcon();

    public CommonBackIcon() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && ((q_2) composer).B()) {
            ((q_2) composer).P();
            return;
        }
        // Build the back-arrow vector on first use and cache it.
        p0.e_2 imageVector = o4.a;
        if (imageVector == null) {
            d_2 builder = new d_2("AutoMirrored.Filled.ArrowBack", true);
            int fillType = v_2.a;
            X_2 fill = new X_2(j0.v_2.b);
            O0_2 pathBuilder = new O0_2(1);
            pathBuilder.e(20.0F, 11.0F);
            ArrayList pathNodes = pathBuilder.d;
            pathNodes.add(new i_2(7.83F));
            pathBuilder.d(5.59F, -5.59F);
            pathBuilder.c(12.0F, 4.0F);
            pathBuilder.d(-8.0F, 8.0F);
            pathBuilder.d(8.0F, 8.0F);
            pathBuilder.d(1.41F, -1.41F);
            pathBuilder.c(7.83F, 13.0F);
            pathNodes.add(new i_2(20.0F));
            pathBuilder.f(-2.0F);
            pathBuilder.a();
            d_2.a(builder, pathNodes, fill);
            // builder.b() finishes the vector once the single path from pathNodes has been added
            // with the solid fill.
            imageVector = builder.b();
            o4.a = imageVector;
        }
        // The tint is field o of the value the composer returns for u_2.a, so it follows whatever
        // the enclosing composition provides.
        Q0_2 compositionLocal = u_2.a;
        long tint = ((s_2) ((q_2) composer).k(compositionLocal)).o;
        // imageVector is non-null here, either taken from the cache or built just above.
        F_2.a(imageVector, "返回", null, tint, composer, 48);
    }
}
