/*
 * Creates ten Y.a_2 wrappers once at class load, each pairing a fixed int key with one numbered
 * singleton body and a false flag, and exposes them through instance getters. The fields use two
 * types, P2.e_2 and P2.f_2, yet all receive Y.a_2 objects, so Y.a_2 is assignable to both. Callers
 * reach the getters through INSTANCE. Because the fields are public, static and non-final, code
 * elsewhere may also read or reassign them directly, and the getters return whatever value the
 * fields hold at that moment.
 */
package com.dranorel.dbdj.ui.screens;

public final class ComposableSingletons$EditWheelScreenKt {
   public static final ComposableSingletons$EditWheelScreenKt INSTANCE = new ComposableSingletons$EditWheelScreenKt();
   public static P2.e_2 lambda_1;
   public static P2.e_2 lambda_2;
   public static P2.f_2 lambda_3;
   public static P2.f_2 lambda_4;
   public static P2.e_2 lambda_5;
   public static P2.e_2 lambda_6;
   public static P2.f_2 lambda_7;
   public static P2.f_2 lambda_8;
   public static P2.e_2 lambda_9;
   public static P2.e_2 lambda_10;

   static {
      // Suffixes do not line up: lambda_2 through lambda_9 wrap $3 through $10, and lambda_10
      // wraps $2, so check this block before assuming a field matches its same-numbered body.
      ComposableSingletons$EditWheelScreenKt$1 content = ComposableSingletons$EditWheelScreenKt$1.INSTANCE;
      lambda_1 = new Y.a_2(-1442418114, content, false);
      lambda_2 = new Y.a_2(-808119105, ComposableSingletons$EditWheelScreenKt$3.INSTANCE, false);
      lambda_3 = new Y.a_2(2145271788, ComposableSingletons$EditWheelScreenKt$4.INSTANCE, false);
      lambda_4 = new Y.a_2(-1723141010, ComposableSingletons$EditWheelScreenKt$5.INSTANCE, false);
      lambda_5 = new Y.a_2(993150003, ComposableSingletons$EditWheelScreenKt$6.INSTANCE, false);
      lambda_6 = new Y.a_2(989454243, ComposableSingletons$EditWheelScreenKt$7.INSTANCE, false);
      // lambda_7 and lambda_8 wrap the $8 and $9 singletons, which implement the same P2.f_2
      // interface these two fields are typed as.
      lambda_7 = new Y.a_2(1096130709, ComposableSingletons$EditWheelScreenKt$8.INSTANCE, false);
      lambda_8 = new Y.a_2(-1301857129, ComposableSingletons$EditWheelScreenKt$9.INSTANCE, false);
      lambda_9 = new Y.a_2(2008657692, ComposableSingletons$EditWheelScreenKt$10.INSTANCE, false);
      lambda_10 = new Y.a_2(-1337819875, ComposableSingletons$EditWheelScreenKt$2.INSTANCE, false);
   }

   public final P2.e_2 getLambda_1$app_release() {
      return lambda_1;
   }

   public final P2.e_2 getLambda_10$app_release() {
      return lambda_10;
   }

   public final P2.e_2 getLambda_2$app_release() {
      return lambda_2;
   }

   public final P2.f_2 getLambda_3$app_release() {
      return lambda_3;
   }

   public final P2.f_2 getLambda_4$app_release() {
      return lambda_4;
   }

   public final P2.e_2 getLambda_5$app_release() {
      return lambda_5;
   }

   public final P2.e_2 getLambda_6$app_release() {
      return lambda_6;
   }

   public final P2.f_2 getLambda_7$app_release() {
      return lambda_7;
   }

   public final P2.f_2 getLambda_8$app_release() {
      return lambda_8;
   }

   public final P2.e_2 getLambda_9$app_release() {
      return lambda_9;
   }
}
