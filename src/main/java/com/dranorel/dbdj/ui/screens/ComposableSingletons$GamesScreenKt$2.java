/*
 * Holds one shared INSTANCE whose invoke emits 例如 66 (for example 66) through W0_2.b, passing the
 * composer along with flags 6, 0 and 131070.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.W0_2;

final class ComposableSingletons$GamesScreenKt$2 implements P2.e_2 {
   public static final ComposableSingletons$GamesScreenKt$2 INSTANCE;

   static {
      INSTANCE = new ComposableSingletons$GamesScreenKt$2();
   }

   public ComposableSingletons$GamesScreenKt$2() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Q.m_2) composer, ((Number) changed).intValue());
      return o_2.a;
   }

   public final void invoke(Q.m_2 composer, int changed) {
      // Masking with 3 keeps the two low bits, so changed 2 or 10 reach B(), while odd values skip
      // the check and always emit.
      if ((changed & 3) == 2) {
         Q.q_2 composerImpl = (Q.q_2)composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }

      W0_2.b("例如 66", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
   }
}
