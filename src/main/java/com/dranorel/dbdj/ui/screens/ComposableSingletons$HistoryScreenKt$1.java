/*
 * Holds one shared INSTANCE whose invoke passes a vector icon and the label 清空 (clear) to N.F_2.a.
 * The icon is assembled from path data on the first call and kept in the static q4.a. Later calls,
 * and any other reader of q4.a, share that same object.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import Q.O0_2;

import com.dranorel.dbdj.ui.theme.Ink;

import java.util.ArrayList;

import l2.q4;

import p0.v_2;

final class ComposableSingletons$HistoryScreenKt$1 implements P2.e_2 {
   public static final ComposableSingletons$HistoryScreenKt$1 INSTANCE;

   static {
      INSTANCE = new ComposableSingletons$HistoryScreenKt$1();
   }

   public ComposableSingletons$HistoryScreenKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Q.m_2) composer, ((Number) changed).intValue());
      return o_2.a;
   }

   public final void invoke(Q.m_2 composer, int changed) {
      if ((changed & 3) == 2) {
         Q.q_2 composerImpl = (Q.q_2)composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }

      p0.e_2 icon;
      // The delete icon is built on first use and cached in q4.a
      if ((icon = q4.a) == null) {
         p0.d_2 builder = new p0.d_2("Filled.Delete", false);
         int defaultFillType = v_2.a;
         j0.X_2 fill = new j0.X_2(j0.v_2.b);
         // pathNodes aliases path.d, so the nodes added directly go into the path's own list. The
         // path is laid down in two runs, each ending in path.a(), before pathNodes and fill go to
         // p0.d_2.a and builder.b() produces the icon.
         O0_2 path = new O0_2(1);
         path.e(6.0F, 19.0F);
         ArrayList pathNodes = path.d;
         pathNodes.add(new p0.l_2(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F));
         path.b(8.0F);
         pathNodes.add(new p0.l_2(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F));
         pathNodes.add(new p0.p_2(7.0F));
         pathNodes.add(new p0.i_2(6.0F));
         path.f(12.0F);
         path.a();
         path.e(19.0F, 4.0F);
         path.b(-3.5F);
         path.d(-1.0F, -1.0F);
         path.b(-5.0F);
         path.d(-1.0F, 1.0F);
         pathNodes.add(new p0.i_2(5.0F));
         path.f(2.0F);
         path.b(14.0F);
         pathNodes.add(new p0.p_2(4.0F));
         path.a();
         p0.d_2.a(builder, pathNodes, fill);
         p0.e_2 built = builder.b();
         // Storing the result in q4.a makes the null test above false on later calls, so the build
         // runs only while q4.a is still null.
         q4.a = built;
         icon = built;
      }

      // The icon, label 清空, null, the Ink secondary value and flags 3120 go to N.F_2.a together
      // with the composer.
      N.F_2.a(icon, "清空", null, Ink.INSTANCE.getSecondary_0d7_KjU(), composer, 3120);
   }
}
