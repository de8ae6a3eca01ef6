/*
 * Keeps one shared INSTANCE. Its generic invoke unboxes the arguments and hands them to the typed
 * invoke, which passes the string 恢复 (restore) and the composer to W0_2.b unless the check on
 * changed returns early.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.W0_2;

final class ComposableSingletons$EditWheelScreenKt$8 implements P2.f_2 {
   public static final ComposableSingletons$EditWheelScreenKt$8 INSTANCE;

   static {
      INSTANCE = new ComposableSingletons$EditWheelScreenKt$8();
   }

   public ComposableSingletons$EditWheelScreenKt$8() {
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The casts to y.j0_2 and Q.m_2 throw ClassCastException on other argument types, and the
      // result is always o_2.a.
      invoke((y.j0_2) scope, (Q.m_2) composer, ((Number) changed).intValue());
      return o_2.a;
   }

   public final void invoke(y.j0_2 $this$TextButton, Q.m_2 composer, int changed) {
      Q2.j_2.e($this$TextButton, "$this$TextButton");
      // Masking with 17 keeps bits 0 and 4. For example, changed 16 yields 16 and tests B(), while
      // 17 or 6 yield 17 or 0 and go straight to the text.
      if ((changed & 17) == 16) {
         Q.q_2 composerImpl = (Q.q_2)composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }

      W0_2.b("恢复", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
   }
}
