/*
 * Adapts a one-argument call, using the held q_2, into one of four targets. Variant 0 casts the
 * argument to Route for RootKt$DbdjRoot$2$1$2. Variants 1, 2 and any other value cast it to
 * LegalKind and call invoke$lambda$25, 26 and 27 of RootKt$DbdjRoot$2$1$3, in that order.
 */
package com.dranorel.dbdj.ui;

import P2.Function1;

import a0.q_2;

import com.dranorel.dbdj.ui.screens.LegalKind;

// One class for route and legal-page lambdas; the variant picks the body.
public final class LegalRouteLambda implements Function1 {
   public final int variant;
   public final q_2 navigator;

   public LegalRouteLambda(q_2 navigator, int variant) {
      this.variant = variant;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.variant) {
         case 0:
            return RootKt$DbdjRoot$2$1$2.invoke$lambda$0(navigator, (Route) argument);
         case 1:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$25(navigator, (LegalKind) argument);
         case 2:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$26(navigator, (LegalKind) argument);
         default:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$27(navigator, (LegalKind) argument);
      }
   }
}
