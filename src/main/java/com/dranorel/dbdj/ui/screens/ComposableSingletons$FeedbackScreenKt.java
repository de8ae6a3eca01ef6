/*
 * Wraps the two feedback singleton bodies in Y.a_2 objects once at class load, each with a fixed
 * int key and a false flag, and returns them from getters reached through INSTANCE.
 */
package com.dranorel.dbdj.ui.screens;

public final class ComposableSingletons$FeedbackScreenKt {
   public static final ComposableSingletons$FeedbackScreenKt INSTANCE = new ComposableSingletons$FeedbackScreenKt();
   public static P2.e_2 lambda_1;
   public static P2.e_2 lambda_2;

   static {
      // lambda_1 wraps $1 and lambda_2 wraps $2, and the getters return these public non-final
      // fields as currently set.
      ComposableSingletons$FeedbackScreenKt$1 content = ComposableSingletons$FeedbackScreenKt$1.INSTANCE;
      lambda_1 = new Y.a_2(-381150644, content, false);
      lambda_2 = new Y.a_2(-587919165, ComposableSingletons$FeedbackScreenKt$2.INSTANCE, false);
   }

   public final P2.e_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final P2.e_2 getLambda_2$app_release() {
      return lambda_2;
   }
}
