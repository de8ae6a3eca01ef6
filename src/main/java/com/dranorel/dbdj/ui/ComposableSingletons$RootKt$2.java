/*
 * Same shape as the disagree label, but passes "退出应用" (exit app) with a fixed ColorKt.Color value
 * instead of a theme colour; the generic invoke unboxes the change mask and returns Unit after the
 * typed call.
 */
package com.dranorel.dbdj.ui;

import C2.Unit;

import P2.Function3;

import Q.Composer;
import Q.ComposerImpl;

import Q2.Intrinsics;

import j0.ColorKt;

import l2.TextUnitKt;

import y.RowScope;

import N.TextKt;

final class ComposableSingletons$RootKt$2 implements Function3 {
   public static final ComposableSingletons$RootKt$2 INSTANCE = new ComposableSingletons$RootKt$2();

   public ComposableSingletons$RootKt$2() {
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
      Intrinsics.e($this$TextButton, "$this$TextButton");
      // Skip when nothing changed and the composer allows skipping.
      if ((changed & 17) == 16) {
         // A mask such as 48 gives 48 & 17 = 16 and reaches the composer check; an odd mask like
         // 49 never skips and always reaches TextKt.b.
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }
      TextKt.b("退出应用", null, ColorKt.Color(4293216333L), TextUnitKt.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
   }
}
