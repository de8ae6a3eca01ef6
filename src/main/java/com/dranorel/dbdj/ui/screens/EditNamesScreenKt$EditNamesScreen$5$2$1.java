/*
 * Builds the body of the OCR error dialog: a column padded by 22 with an emoji line, the error
 * message in primary Ink at size r5.b(14), and a confirm button. msg is the text EditNamesScreen
 * read from its error holder when it chose to show the dialog, and ocrError$delegate is that same
 * holder. Dismissing calls setOcrErrorText with null. EditNamesScreen shows this dialog only while
 * ocrErrorText returns non-null, so clearing the holder removes the dialog on its next pass.
 */
package com.dranorel.dbdj.ui.screens;

import A0.D0_2;

import C2.o_2;

import N.W0_2;

import com.dranorel.dbdj.ui.components.CommonKt;
import com.dranorel.dbdj.ui.theme.Ink;

import l2.r5;

import y.v_2;

final class EditNamesScreenKt$EditNamesScreen$5$2$1 implements P2.e_2 {
    final String $msg;
    final Q.c0_2 $ocrError$delegate;

    public EditNamesScreenKt$EditNamesScreen$5$2$1(String msg, Q.c0_2 ocrError$delegate) {
        $msg = msg;
        $ocrError$delegate = ocrError$delegate;
    }

    public static o_2 dismissError(Q.c0_2 ocrError$delegate) {
        return invoke$lambda$2$lambda$1$lambda$0(ocrError$delegate);
    }

    /**
     * Nulls the shared error holder. The message text itself is not stored anywhere else, so it is
     * gone after this.
     */
    private static final o_2 invoke$lambda$2$lambda$1$lambda$0(Q.c0_2 ocrError$delegate) {
        EditNamesScreenKt.setOcrErrorText(ocrError$delegate, null);
        return o_2.a;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Q.m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    /**
     * Skips the whole body when the changed bits equal 2 under mask 3 and B() is true.
     */
    public final void invoke(Q.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            Q.q_2 composerImpl = (Q.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return;
            }
        }
        c0.l_2 modifier = c0.l_2.a;
        c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 22);
        c0.e_2 centered = c0.b_2.p;
        String message = $msg;
        Q.c0_2 ocrError$delegate = $ocrError$delegate;
        y.x_2 columnPolicy = v_2.a(y.i_2.c, centered, composer, 48);
        Q.q_2 composerImpl = (Q.q_2) composer;
        int columnKey = composerImpl.P;
        Q.m0_2 columnLocals = composerImpl.m();
        c0.o_2 columnMaterialized = c0.a_2.d(composer, paddedModifier);
        A0.k_2.a.getClass();
        A0.i_2 factory = A0.j_2.b;
        D0_2 applier = composerImpl.a;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(factory);
        } else {
            composerImpl.h0();
        }
        Q.d_2.R(A0.j_2.f, composer, columnPolicy);
        Q.d_2.R(A0.j_2.e, composer, columnLocals);
        A0.h setCompositeKey = A0.j_2.g;
        if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), columnKey)) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(columnKey, composerImpl, columnKey, setCompositeKey);
        }
        Q.d_2.R(A0.j_2.d, composer, columnMaterialized);
        W0_2.b("😅", null, 0L, r5.b(34), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3078, 0, 131062);
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
        W0_2.b(message, null, Ink.INSTANCE.getPrimary_0d7_KjU(), r5.b(14), null, null, null, 0L, null, new U0.i_2(3), 0L,
                0, false, 0, 0, null, null, composer, 3456, 0, 130546);
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14));
        // The confirm thunk has no change checks, so it is built on the first pass and reused. It
        // captures the holder rather than msg, so it still clears whatever message is showing
        // later.
        composerImpl.U(206489873);
        Object dismissValue = composerImpl.K();
        if (dismissValue == Q.l_2.a) {
            dismissValue = new ScreenActionThunk2(ocrError$delegate, 2);
            composerImpl.e0(dismissValue);
        }
        P2.a_2 onDismiss = (P2.a_2) dismissValue;
        composerImpl.p(false);
        CommonKt.GradientButton_HYR8e34("知道了", onDismiss, null, null, false, 0.0F, composer, 54, 60);
        composerImpl.p(true);
    }
}
