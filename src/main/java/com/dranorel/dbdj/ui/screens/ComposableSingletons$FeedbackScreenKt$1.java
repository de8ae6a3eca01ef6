/*
 * Holds one shared INSTANCE whose two-argument invoke passes a multi-line Chinese sample prompt to
 * W0_2.b. The call sets the Ink secondary value as the third argument, r5.b(13) as the fourth and
 * r5.b(20) as the eleventh.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.W0_2;

import com.dranorel.dbdj.ui.theme.Ink;

import l2.r5;

final class ComposableSingletons$FeedbackScreenKt$1 implements P2.e_2 {
   public static final ComposableSingletons$FeedbackScreenKt$1 INSTANCE;

   static {
      INSTANCE = new ComposableSingletons$FeedbackScreenKt$1();
   }

   public ComposableSingletons$FeedbackScreenKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Q.m_2) composer, ((Number) changed).intValue());
      return o_2.a;
   }

   public final void invoke(Q.m_2 composer, int changed) {
      // Bit 1 set with bit 0 clear, as in changed 2, leads to the B() check, while 0 or 3 go
      // straight to the text.
      if ((changed & 3) == 2) {
         Q.q_2 composerImpl = (Q.q_2)composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }

      long fontSize = r5.b(13);
      // The prompt reads roughly "describe the problem you met or a feature to suggest, for
      // example:", then after a blank line "the wheel does nothing after tapping start".
      W0_2.b("请描述你遇到的问题或想建议的功能，例如：\n\n转盘点开始后没有反应", null, Ink.INSTANCE.getSecondary_0d7_KjU(), fontSize, null, null, null, 0L, null, null, r5.b(20), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
   }
}
