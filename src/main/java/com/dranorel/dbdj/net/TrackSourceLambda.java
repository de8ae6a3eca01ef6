/*
 * Returns a fresh value from one of three argument-free sources on each invoke: variant 0 calls
 * Track.emptyPayload, 1 calls the root's initialState, and any other value calls the lucky wheel's
 * initialState.
 */
package com.dranorel.dbdj.net;

import P2.Function0;

import com.dranorel.dbdj.ui.RootKt;
import com.dranorel.dbdj.ui.components.LuckyWheelKt;

// One class for several argument-free lambdas; the variant picks the body.
public final class TrackSourceLambda implements Function0 {
   public final int variant;

   public TrackSourceLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Track.emptyPayload();
         case 1:
            return RootKt.initialState();
         default:
            return LuckyWheelKt.initialState();
      }
   }
}
