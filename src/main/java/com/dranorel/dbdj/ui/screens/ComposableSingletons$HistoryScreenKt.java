/*
 * Wraps the three history singletons, $1 to $3 in order, in Y.a_2 objects with fixed int keys and
 * a false flag once at class load. They are returned from getters reached through INSTANCE.
 */
package com.dranorel.dbdj.ui.screens;

public final class ComposableSingletons$HistoryScreenKt {
   public static final ComposableSingletons$HistoryScreenKt INSTANCE = new ComposableSingletons$HistoryScreenKt();
   public static P2.e_2 lambda_1;
   public static P2.e_2 lambda_2;
   public static P2.e_2 lambda_3;

   static {
      // lambda_1 holds the icon body, and lambda_2 and lambda_3 hold the two text bodies. The
      // getters return these public non-final fields as they stand.
      ComposableSingletons$HistoryScreenKt$1 content = ComposableSingletons$HistoryScreenKt$1.INSTANCE;
      lambda_1 = new Y.a_2(536749742, content, false);
      lambda_2 = new Y.a_2(975038021, ComposableSingletons$HistoryScreenKt$2.INSTANCE, false);
      lambda_3 = new Y.a_2(-928422074, ComposableSingletons$HistoryScreenKt$3.INSTANCE, false);
   }

   public final P2.e_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final P2.e_2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final P2.e_2 getLambda_3$app_release() {
      return lambda_3;
   }
}
