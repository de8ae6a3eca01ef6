/*
 * Binds one q_2 to one of 25 no-argument targets chosen by variant, so a single class serves as
 * every such callback the root builds. Variant 0 goes to RootKt$DbdjRoot$2$1; each other value
 * goes to a numbered method of RootKt$DbdjRoot$2$1$3. The state passes through untouched, and the
 * callee's result is returned as is.
 */
package com.dranorel.dbdj.ui;

import P2.Function0;

import a0.q_2;

// One class for the root's navigation lambdas; the variant picks the body.
public final class DbdjRootLambda implements Function0 {
   public final int variant;
   /**
    * Fixed at construction and shared by every variant; the switch only forwards it and never
    * reads or changes it.
    */
   public final q_2 state;

   public DbdjRootLambda(q_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // Variant 0 alone targets the outer class. From here on, variant n calls
            // invoke$lambda$n of the $3 class, so variant 7 calls invoke$lambda$7.
            return RootKt$DbdjRoot$2$1.invoke$lambda$0(state);
         case 1:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$1(state);
         case 2:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$2(state);
         case 3:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$3(state);
         case 4:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$4(state);
         case 5:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$5(state);
         case 6:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$6(state);
         case 7:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$7(state);
         case 8:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$8(state);
         case 9:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$9(state);
         case 10:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$10(state);
         case 11:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$11(state);
         case 12:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$12(state);
         case 13:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$13(state);
         case 14:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$14(state);
         case 15:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$15(state);
         case 16:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$16(state);
         case 17:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$17(state);
         case 18:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$18(state);
         case 19:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$19(state);
         case 20:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$20(state);
         case 21:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$21(state);
         case 22:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$22(state);
         case 23:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$23(state);
         // Variant 24 lands here, and so does any value not matched above, such as 25 or -1.
         default:
            return RootKt$DbdjRoot$2$1$3.invoke$lambda$24(state);
      }
   }
}
