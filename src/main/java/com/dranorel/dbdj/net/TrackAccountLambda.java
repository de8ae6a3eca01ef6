/*
 * Wraps one of three Track calls on the held AccountState in a no-argument function: variant 0
 * gives accountPayload, 1 gives accountSnapshot, and anything else gives accountSummary.
 */
package com.dranorel.dbdj.net;

import P2.Function0;

import com.dranorel.dbdj.data.AccountState;

// One class for several account lambdas; the variant picks the body.
public final class TrackAccountLambda implements Function0 {
   public final int variant;
   public final AccountState accountState;

   public TrackAccountLambda(AccountState accountState, int variant) {
      this.variant = variant;
      this.accountState = accountState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Track.accountPayload(this.accountState);
         case 1:
            return Track.accountSnapshot(this.accountState);
         // Any variant other than 0 or 1, negative values included, lands here.
         default:
            return Track.accountSummary(this.accountState);
      }
   }
}
