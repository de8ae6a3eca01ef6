/*
 * Wraps the five numbered game singletons in Y.a_2 objects once at class load, each with a fixed
 * int key and a false flag. They are exposed as P2.e_2 through getters reached via INSTANCE.
 */
package com.dranorel.dbdj.ui.screens;

public final class ComposableSingletons$GamesScreenKt {
   public static final ComposableSingletons$GamesScreenKt INSTANCE = new ComposableSingletons$GamesScreenKt();
   public static P2.e_2 lambda_1;
   public static P2.e_2 lambda_2;
   public static P2.e_2 lambda_3;
   public static P2.e_2 lambda_4;
   public static P2.e_2 lambda_5;

   static {
      // Here the suffixes match: lambda_1 through lambda_5 wrap $1 through $5 in order, giving the
      // bomb-count, example, guess, minimum and maximum bodies respectively.
      ComposableSingletons$GamesScreenKt$1 content = ComposableSingletons$GamesScreenKt$1.INSTANCE;
      lambda_1 = new Y.a_2(-1891218093, content, false);
      lambda_2 = new Y.a_2(1918803954, ComposableSingletons$GamesScreenKt$2.INSTANCE, false);
      lambda_3 = new Y.a_2(-933402560, ComposableSingletons$GamesScreenKt$3.INSTANCE, false);
      lambda_4 = new Y.a_2(897369896, ComposableSingletons$GamesScreenKt$4.INSTANCE, false);
      lambda_5 = new Y.a_2(1860812767, ComposableSingletons$GamesScreenKt$5.INSTANCE, false);
   }

   /**
    * Each getter reads the public non-final static field at call time, so it returns whatever any
    * reassignment elsewhere left there.
    */
   public final P2.e_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final P2.e_2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final P2.e_2 getLambda_3$app_release() {
      return lambda_3;
   }

   public final P2.e_2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final P2.e_2 getLambda_5$app_release() {
      return lambda_5;
   }
}
