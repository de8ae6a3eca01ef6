/*
 * Holds one shared INSTANCE whose invoke passes 最大值 (maximum value) to W0_2.b with the composer.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.W0_2;

final class ComposableSingletons$GamesScreenKt$5 implements P2.e_2 {
   public static final ComposableSingletons$GamesScreenKt$5 INSTANCE;

   static {
      INSTANCE = new ComposableSingletons$GamesScreenKt$5();
   }

   public ComposableSingletons$GamesScreenKt$5() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Q.m_2) composer, ((Number) changed).intValue());
      return o_2.a;
   }

   public final void invoke(Q.m_2 composer, int changed) {
      // Changed 2 with B() true calls P() and returns with nothing emitted. Changed 2 with B()
      // false, or changed 0, falls through to the text.
      if ((changed & 3) == 2) {
         Q.q_2 composerImpl = (Q.q_2)composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }

      W0_2.b("最大值", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
   }
}
