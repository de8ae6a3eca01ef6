/*
 * Builds both label lambdas once in the static initializer, each being the matching singleton
 * INSTANCE wrapped in a Y.a_2 with its own int key and a false flag; the getters hand back those
 * same objects on every call.
 */
package com.dranorel.dbdj.ui;

import P2.Function3;

public final class ComposableSingletons$RootKt {
   public static final ComposableSingletons$RootKt INSTANCE = new ComposableSingletons$RootKt();
   public static Function3 lambda_1;
   public static Function3 lambda_2;

   static {
      ComposableSingletons$RootKt$1 disagreeLabel = ComposableSingletons$RootKt$1.INSTANCE;
      lambda_1 = new Y.a_2(-732330854, disagreeLabel, false);
      ComposableSingletons$RootKt$2 exitLabel = ComposableSingletons$RootKt$2.INSTANCE;
      lambda_2 = new Y.a_2(-482548742, exitLabel, false);
   }

   public final Function3 getLambda_1$app_release() {
      return lambda_1;
   }

   public final Function3 getLambda_2$app_release() {
      return lambda_2;
   }
}
