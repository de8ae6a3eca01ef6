/*
 * Builds the body of the dialog shown after OCR returns names. It stacks a count title, a note, a
 * scrollable list of the recognized names, a replace button, an append row and a dismiss control
 * inside a column padded by 20. EditNamesScreen creates it with the recognized list and its shared
 * text and result holders, and wraps it in a P0_2 surface. Replace and append both end in
 * EditNamesScreenKt.applyOcrNames, which rewrites the text, saves it to AppState and nulls the
 * result holder; EditNamesScreen only shows this dialog while that holder is non-null. The list
 * rows come from the $$inlined$items$default helpers, fed the same names list.
 */
package com.dranorel.dbdj.ui.screens;

import A0.D0_2;

import C2.o_2;

import N.W0_2;
import N.b1_2;
import N.c1_2;
import N.d0_2;

import Q.Q0_2;

import androidx.compose.foundation.layout.FillElement;

import com.dranorel.dbdj.data.AppState;
import com.dranorel.dbdj.ui.components.CommonKt;
import com.dranorel.dbdj.ui.theme.Ink;

import java.util.List;

import l2.U5;
import l2.e7;
import l2.r5;

import y.v_2;

final class EditNamesScreenKt$EditNamesScreen$4$2$1 implements P2.e_2 {
    /**
     * names is the list captured when the dialog was opened. text and ocrResult are the same
     * holder objects EditNamesScreen owns.
     */
    final List<String> $names;
    final AppState $app;
    final Q.c0_2 $text$delegate;
    final Q.c0_2 $ocrResult$delegate;

    public EditNamesScreenKt$EditNamesScreen$4$2$1(List<String> names, AppState app, Q.c0_2 text$delegate,
            Q.c0_2 ocrResult$delegate) {
        $names = names;
        $app = app;
        $text$delegate = text$delegate;
        $ocrResult$delegate = ocrResult$delegate;
    }

    public static o_2 clearResult(Q.c0_2 ocrResult$delegate) {
        return invoke$lambda$10$lambda$9$lambda$8(ocrResult$delegate);
    }

    public static o_2 replaceNames(List names, Q.c0_2 text$delegate, AppState app, Q.c0_2 ocrResult$delegate) {
        return invoke$lambda$10$lambda$4$lambda$3(names, text$delegate, app, ocrResult$delegate);
    }

    public static o_2 listItems(List names, z.o_2 scope) {
        return invoke$lambda$10$lambda$2$lambda$1(names, scope);
    }

    public static o_2 appendNames(List names, Q.c0_2 text$delegate, AppState app, Q.c0_2 ocrResult$delegate) {
        return invoke$lambda$10$lambda$6$lambda$5(names, text$delegate, app, ocrResult$delegate);
    }

    /**
     * Registers names.size() items on the LazyColumn scope, passing null as the key argument. Each
     * index is resolved through the content-type adapter and the Y.a_2-wrapped row renderer, and
     * every one of these reads the same names list, so the item count and the indices agree.
     */
    private static final o_2 invoke$lambda$10$lambda$2$lambda$1(List names, z.o_2 $this$LazyColumn) {
        Q2.j_2.e($this$LazyColumn, "$this$LazyColumn");
        EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$1 contentTypeOf = EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$1.INSTANCE;
        int size = names.size();
        EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$3 contentTypes = new EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$3(contentTypeOf,
                names);
        EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$4 itemContent = new EditNamesScreenKt$EditNamesScreen$4$2$1$invoke$lambda$10$lambda$2$lambda$1$$inlined$items$default$4(names);
        Y.a_2 content = new Y.a_2(-632812321, itemContent, true);
        ((z.g_2) $this$LazyColumn).d(size, null, contentTypes, content);
        return o_2.a;
    }

    /**
     * Replace mode: the false flag makes applyOcrNames build the text from the recognized names
     * alone, so the names currently in the text field are discarded.
     */
    private static final o_2 invoke$lambda$10$lambda$4$lambda$3(List names, Q.c0_2 text$delegate, AppState app,
            Q.c0_2 ocrResult$delegate) {
        EditNamesScreenKt.applyOcrNames(text$delegate, app, ocrResult$delegate, names, false);
        return o_2.a;
    }

    /**
     * Append mode: the true flag makes applyOcrNames combine the names parsed from the current
     * text with the recognized ones before writing.
     */
    private static final o_2 invoke$lambda$10$lambda$6$lambda$5(List names, Q.c0_2 text$delegate, AppState app,
            Q.c0_2 ocrResult$delegate) {
        EditNamesScreenKt.applyOcrNames(text$delegate, app, ocrResult$delegate, names, true);
        return o_2.a;
    }

    /**
     * Nulling the result holder makes EditNamesScreen stop showing this dialog on its next pass.
     * Neither the text nor AppState changes.
     */
    private static final o_2 invoke$lambda$10$lambda$9$lambda$8(Q.c0_2 ocrResult$delegate) {
        EditNamesScreenKt.EditNamesScreen$lambda$9(ocrResult$delegate, null);
        return o_2.a;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Q.m_2) composer, ((Number) changed).intValue());
        return o_2.a;
    }

    public final void invoke(Q.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            Q.q_2 composerImpl = (Q.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return;
            }
        }
        // The column setup below is repeated for the append row further down. Both reuse the same
        // factory and the four setters taken here: measure policy, locals, composite key and
        // modifier.
        c0.l_2 modifier = c0.l_2.a;
        c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 20);
        List<String> names = $names;
        AppState app = $app;
        Q.c0_2 text$delegate = $text$delegate;
        Q.c0_2 ocrResult$delegate = $ocrResult$delegate;
        y.x_2 columnPolicy = v_2.a(y.i_2.c, c0.b_2.o, composer, 0);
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
        A0.h setMeasurePolicy = A0.j_2.f;
        Q.d_2.R(setMeasurePolicy, composer, columnPolicy);
        A0.h setLocalMap = A0.j_2.e;
        Q.d_2.R(setLocalMap, composer, columnLocals);
        A0.h setCompositeKey = A0.j_2.g;
        if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), columnKey)) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(columnKey, composerImpl, columnKey, setCompositeKey);
        }
        A0.h setModifier = A0.j_2.d;
        Q.d_2.R(setModifier, composer, columnMaterialized);
        String labelText = A0.y_2.q("识别到 ", names.size(), " 个名字");
        Q0_2 typographyLocal = c1_2.a;
        J0.K titleStyle = ((b1_2) ((Q.q_2) composer).k(typographyLocal)).g;
        Ink ink = Ink.INSTANCE;
        W0_2.b(labelText, null, ink.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 384, 0, 65530);
        float smallGap = 4;
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, smallGap));
        long noteSize = r5.b(12);
        W0_2.b("识别结果可能有杂项，保存后可在输入框里手动修改。", null, ink.getSecondary_0d7_KjU(), noteSize, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        float mediumGap = 10;
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, mediumGap));
        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
        c0.o_2 listModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(U5.a(androidx.compose.foundation.layout.c_2.c(fillWidth,
                230), E.e_2.b(12)), j0.O_2.d(4294440954L), j0.O_2.a), mediumGap);
        y.f_2 spacing = new y.f_2(smallGap);
        composerImpl.U(206424691);
        // The list builder is rebuilt when h() flags names or the slot holds empty. A new OCR
        // result therefore gets a builder bound to the new list rather than a stale one.
        boolean namesChanged = composerImpl.h(names);
        Object listContentValue = composerImpl.K();
        Q.U_2 empty = Q.l_2.a;
        if (namesChanged || listContentValue == empty) {
            listContentValue = new EditNamesListThunk(0, names);
            composerImpl.e0(listContentValue);
        }
        P2.c_2 listContent = (P2.c_2) listContentValue;
        composerImpl.p(false);
        // listContent is passed to e7.a. That call's scope is what the builder casts to z.g_2 when
        // it registers items.
        e7.a(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24576, 238);
        float largeGap = 14;
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, largeGap));
        composerImpl.U(206433912);
        // The replace thunk depends on both app and names because applyOcrNames writes the names
        // into app, so a change to either one rebuilds it. The replace and append thunks differ
        // only in their final argument: 0 here, 1 for append.
        boolean replaceChanged = composerImpl.h(app) | composerImpl.h(names);
        Object replaceValue = composerImpl.K();
        if (replaceChanged || replaceValue == empty) {
            OcrApplyThunk replaceAction = new OcrApplyThunk(names, text$delegate, app, ocrResult$delegate, 0);
            composerImpl.e0(replaceAction);
            replaceValue = replaceAction;
        }
        P2.a_2 onReplace = (P2.a_2) replaceValue;
        composerImpl.p(false);
        CommonKt.GradientButton_HYR8e34("替换名单", onReplace, null, null, false, 0.0F, composer, 6, 60);
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
        // Append is not a GradientButton. onAppend is attached to this row's modifier through
        // androidx.compose.foundation.a_2.d, and the row then lays out its label text the same way
        // the column above was set up.
        c0.o_2 appendShape = U5.a(fillWidth, E.e_2.b(largeGap));
        composerImpl.U(206443223);
        boolean appendChanged = composerImpl.h(app) | composerImpl.h(names);
        Object appendValue = composerImpl.K();
        if (appendChanged || appendValue == empty) {
            OcrApplyThunk appendAction = new OcrApplyThunk(names, text$delegate, app, ocrResult$delegate, 1);
            composerImpl.e0(appendAction);
            appendValue = appendAction;
        }
        P2.a_2 onAppend = (P2.a_2) appendValue;
        composerImpl.p(false);
        c0.o_2 appendModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.d(appendShape, false,
                null, onAppend, 7), 0.0F, mediumGap, 1);
        y.i0_2 rowPolicy = y.h0_2.b(y.i_2.d, c0.b_2.m, composer, 6);
        int rowKey = composerImpl.P;
        Q.m0_2 rowLocals = composerImpl.m();
        c0.o_2 rowMaterialized = c0.a_2.d(composer, appendModifier);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(factory);
        } else {
            composerImpl.h0();
        }
        Q.d_2.R(setMeasurePolicy, composer, rowPolicy);
        Q.d_2.R(setLocalMap, composer, rowLocals);
        if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), rowKey)) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(rowKey, composerImpl, rowKey, setCompositeKey);
        }
        Q.d_2.R(setModifier, composer, rowMaterialized);
        W0_2.b("追加到现有名单", null, ink.getPrimary_0d7_KjU(), r5.b(14), null, O0.k_2.g, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 200070, 0, 131026);
        // The dismiss thunk has no h() checks, so it is created once and reused, capturing only
        // the result holder.
        Object dismissValue = A0.y_2.o(composerImpl, true, 206458738);
        if (dismissValue == empty) {
            dismissValue = new ScreenActionThunk2(ocrResult$delegate, 1);
            composerImpl.e0(dismissValue);
        }
        P2.a_2 onDismiss = (P2.a_2) dismissValue;
        composerImpl.p(false);
        // d0_2.d draws the fixed lambda_4 content with onDismiss as its action. The p(true) after
        // it closes the outer column.
        d0_2.d(onDismiss, fillWidth, false, null, null, null, null, null, null,
                ComposableSingletons$EditNamesScreenKt.INSTANCE.getLambda_4$app_release(), composer, 805306422, 508);
        composerImpl.p(true);
    }
}
