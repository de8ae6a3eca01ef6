/*
 * Binds one c0_2 to one of six no-argument targets of the privacy consent dialog. Variants 0 to 3
 * call RootKt$PrivacyConsentDialog$2$1. Variant 4 and any other value call invoke$lambda$0 and $1,
 * in that order, of the nested $2$2$2 class.
 */
package com.dranorel.dbdj.ui;

import P2.Function0;

import Q.c0_2;

// One class for the privacy dialog's lambdas; the variant picks the body.
public final class PrivacyDialogLambda implements Function0 {
   public final int variant;
   public final c0_2 dialogState;

   public PrivacyDialogLambda(c0_2 dialogState, int variant) {
      this.variant = variant;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         // Numbering is shifted by one here, so variant 0 calls invoke$lambda$1 and 3 calls
         // invoke$lambda$4; invoke$lambda$0 of this class is reached through BottomBarLambda
         // instead.
         case 0:
            return RootKt$PrivacyConsentDialog$2$1.invoke$lambda$1(dialogState);
         case 1:
            return RootKt$PrivacyConsentDialog$2$1.invoke$lambda$2(dialogState);
         case 2:
            return RootKt$PrivacyConsentDialog$2$1.invoke$lambda$3(dialogState);
         case 3:
            return RootKt$PrivacyConsentDialog$2$1.invoke$lambda$4(dialogState);
         case 4:
            return RootKt$PrivacyConsentDialog$2$1$2$2$2.invoke$lambda$0(dialogState);
         default:
            return RootKt$PrivacyConsentDialog$2$1$2$2$2.invoke$lambda$1(dialogState);
      }
   }
}
