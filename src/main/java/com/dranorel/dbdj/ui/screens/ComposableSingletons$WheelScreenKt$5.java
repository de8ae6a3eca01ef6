/*
 * A stateless singleton whose three-argument invoke unboxes its arguments and forwards them to a
 * typed invoke. The typed invoke either returns early or makes one W0_2.b call with a fixed string
 * literal, the Ink secondary value and the composer.
 */
package com.dranorel.dbdj.ui.screens;

import C2.o_2;

import N.W0_2;

import com.dranorel.dbdj.ui.theme.Ink;

final class ComposableSingletons$WheelScreenKt$5 implements P2.f_2 {
    public static final ComposableSingletons$WheelScreenKt$5 INSTANCE = new ComposableSingletons$WheelScreenKt$5();

    public ComposableSingletons$WheelScreenKt$5() {
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Number.intValue lets any boxed numeric type reach the int parameter, and this untyped
        // entry always returns o_2.a.
        invoke((y.j0_2) scopeArg, (Q.m_2) composerArg, ((Number) changedArg).intValue());
        return o_2.a;
    }

    public final void invoke(y.j0_2 $this$TextButton, Q.m_2 composer, int changed) {
        Q2.j_2.e($this$TextButton, "$this$TextButton");
        // Skip recomposition when nothing changed
        if ((changed & 0x11) == 16) {
            Q.q_2 composerImpl = (Q.q_2) composer;
            // The bit test above passes only when bit 0x10 is set and bit 0x01 is clear: changed
            // 16 or 48 passes, while 17 or 0 does not. Even then, the early return happens only if
            // B() is true.
            if (composerImpl.B()) {
                composerImpl.P();
                return;
            }
        }
        W0_2.b("\u53d6\u6d88", null, Ink.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
    }
}
