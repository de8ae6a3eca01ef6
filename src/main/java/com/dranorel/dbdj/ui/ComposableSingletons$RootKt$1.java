/*
 * Holds the content lambda that passes the "不同意" (disagree) label, the theme's secondary Ink
 * colour and size argument 14 to TextKt.b in a RowScope; the generic invoke casts its arguments,
 * unboxes the change mask and returns Unit.
 */
package com.dranorel.dbdj.ui;

import C2.Unit;

import P2.Function3;

import Q.Composer;
import Q.ComposerImpl;

import Q2.Intrinsics;

import com.dranorel.dbdj.ui.theme.Ink;

import l2.TextUnitKt;

import y.RowScope;

import N.TextKt;

final class ComposableSingletons$RootKt$1 implements Function3 {
   public static final ComposableSingletons$RootKt$1 INSTANCE = new ComposableSingletons$RootKt$1();

   public ComposableSingletons$RootKt$1() {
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
         // Only a mask with bit 4 set and bit 0 clear reaches the composer check: 16 gives 16 & 17
         // = 16 and qualifies, while 17 or 0 fall through and always pass the label on.
         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.B()) {
            composerImpl.P();
            return;
         }
      }
      TextKt.b("不同意", null, Ink.INSTANCE.getSecondary_0d7_KjU(), TextUnitKt.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
   }
}
