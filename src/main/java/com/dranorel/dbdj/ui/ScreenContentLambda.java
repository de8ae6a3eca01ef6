/*
 * Holds a subject, an argument and a flags int. On each invoke it forwards them, with the supplied
 * Composer and change mask, to one of five restart functions: DbdjRoot, BottomBar and
 * PrivacyConsentDialog in RootKt, and ThemeScope and Theme in ThemeKt. The variant alone decides
 * how subject and arg are cast, so a mismatched pair throws ClassCastException when invoked.
 */
package com.dranorel.dbdj.ui;

import P2.Function0;
import P2.Function1;
import P2.Function2;
import P2.Function3;

import Q.Composer;

import com.dranorel.dbdj.data.AccountState;
import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.ui.theme.Skin;
import com.dranorel.dbdj.ui.theme.ThemeKt;

// One class for several recompose lambdas; the variant picks the composable to restart.
public final class ScreenContentLambda implements Function2 {
   public final int variant;
   public final Object subject;
   public final Object arg;
   /**
    * Passed unchanged to every target, kept apart from the per-call change mask.
    */
   public final int flags;

   public ScreenContentLambda(Object subject, int flags, int variant, Object arg) {
      this.variant = variant;
      this.subject = subject;
      this.arg = arg;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      Composer composer = (Composer) first;
      // Unboxing throws NullPointerException if second is null, and ClassCastException if it is
      // not an Integer.
      int changed = (Integer) second;
      switch (variant) {
         case 0:
            {
               AccountState account = (AccountState) this.arg;
               int flags = this.flags;
               return RootKt.restartDbdjRoot((AppState) subject, account, flags, composer, changed);
            }
         case 1:
            {
               Function1 onSelect = (Function1) this.arg;
               int flags = this.flags;
               return RootKt.restartBottomBar((Route) subject, onSelect, flags, composer, changed);
            }
         case 2:
            {
               Function0 action = (Function0) this.arg;
               int flags = this.flags;
               return RootKt.restartPrivacyConsentDialog((Function0) subject, action, flags, composer, changed);
            }
         case 3:
            {
               Function3 content = (Function3) this.arg;
               int flags = this.flags;
               return ThemeKt.restartThemeScope((Skin) subject, content, flags, composer, changed);
            }
         // Variant 4 and any unmatched value restart Theme with arg cast to a two-argument
         // function, whereas variant 3 casts it to a three-argument one for ThemeScope.
         default:
            {
               Function2 content = (Function2) this.arg;
               int flags = this.flags;
               return ThemeKt.restartTheme((Skin) subject, content, flags, composer, changed);
            }
      }
   }
}
