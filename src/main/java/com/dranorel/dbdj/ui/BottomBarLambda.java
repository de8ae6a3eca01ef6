/*
 * Turns a stored callback and item into a no-argument action: variant 0 pairs a Function1 with a
 * TabItem for the bottom bar, and other variants pair a Function0 with a c0_2 for the privacy
 * consent dialog.
 */
package com.dranorel.dbdj.ui;

import C2.Function;

import P2.Function0;
import P2.Function1;

import Q.c0_2;

// One class for several click lambdas; the variant picks the body.
public final class BottomBarLambda implements Function0 {
   public final int variant;
   /**
    * Held as the common Function type; each branch casts it to the arity its variant expects.
    */
   public final Function callback;
   public final Object item;

   public BottomBarLambda(Function callback, Object item, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               TabItem item = (TabItem) this.item;
               return RootKt$BottomBar$1.invoke$lambda$0((Function1) callback, item);
            }
         default:
            return RootKt$PrivacyConsentDialog$2$1.invoke$lambda$0((Function0) callback, (c0_2) this.item);
      }
   }
}
