/*
 * Holds one shared INSTANCE whose invoke passes 手机号或邮箱，方便我们回复你 (phone number or email so we can
 * reply) to W0_2.b with the composer and otherwise null or zero arguments.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.W0_2;

final class ComposableSingletons$FeedbackScreenKt$2 implements P2.e_2 {
   public static final ComposableSingletons$FeedbackScreenKt$2 INSTANCE;

   static {
      INSTANCE = new ComposableSingletons$FeedbackScreenKt$2();
   }

   public ComposableSingletons$FeedbackScreenKt$2() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Q.m_2) composer, ((Number) changed).intValue());
      return o_2.a;
   }

   public final void invoke(Q.m_2 composer, int changed) {
      // Only changed values with bit 1 set and bit 0 clear, such as 2 or 6, consult B(). When it
      // returns true, P() runs and nothing is emitted.
      if ((changed & 3) == 2) {
         Q.q_2 composerImpl = (Q.q_2)composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }

      W0_2.b("手机号或邮箱，方便我们回复你", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
   }
}
