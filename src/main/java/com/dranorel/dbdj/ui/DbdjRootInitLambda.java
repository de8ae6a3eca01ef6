/*
 * Defers one of two root setup calls into a no-argument function: variant 0 passes the held source
 * to RootKt$DbdjRoot$2$1.invoke$lambda$1 as an AppState, and any other variant passes it to
 * invoke$lambda$2 as a Context.
 */
package com.dranorel.dbdj.ui;

import P2.Function0;

import android.content.Context;

import com.dranorel.dbdj.data.AppState;

// One class for the root's setup lambdas; the variant picks the body.
public final class DbdjRootInitLambda implements Function0 {
   public final int variant;
   public final Object source;

   public DbdjRootInitLambda(Object source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return RootKt$DbdjRoot$2$1.invoke$lambda$1((AppState) source);
         default:
            return RootKt$DbdjRoot$2$1.invoke$lambda$2((Context) source);
      }
   }
}
