package com.dranorel.dbdj.net;

import P2.Function1;

// One class for several plan lambdas; the variant picks the body.
public final class ApiPlanLambda implements Function1 {
   public final int variant;

   public ApiPlanLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object argument) {
      int variant = this.variant;
      VipPlan plan = (VipPlan) argument;
      // Variant 0 yields the plan key. Every other value, negatives included, yields the summary.
      switch (variant) {
         case 0:
            return Api.planKey(plan);
         default:
            return Api.planSummary(plan);
      }
   }
}
