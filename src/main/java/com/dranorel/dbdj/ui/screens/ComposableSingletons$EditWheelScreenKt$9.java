/*
 * Holds a single INSTANCE whose Object-typed invoke casts and unboxes the three arguments. The
 * typed invoke then sends 取消 (cancel) with the composer to W0_2.b, returning early only when the
 * flag check and composerImpl.B() both allow it.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.W0_2;

final class ComposableSingletons$EditWheelScreenKt$9 implements P2.f_2 {
   public static final ComposableSingletons$EditWheelScreenKt$9 INSTANCE;

   static {
      INSTANCE = new ComposableSingletons$EditWheelScreenKt$9();
   }

   public ComposableSingletons$EditWheelScreenKt$9() {
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Number.intValue() accepts any boxed numeric for changed, and a null there would throw
      // NullPointerException.
      invoke((y.j0_2) scope, (Q.m_2) composer, ((Number) changed).intValue());
      return o_2.a;
   }

   public final void invoke(y.j0_2 $this$TextButton, Q.m_2 composer, int changed) {
      Q2.j_2.e($this$TextButton, "$this$TextButton");
      // Only values with bit 4 set and bit 0 clear, such as 16 or 20, reach B(), and when B() is
      // false the text is still emitted.
      if ((changed & 17) == 16) {
         Q.q_2 composerImpl = (Q.q_2)composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }

      W0_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
   }
}
