/*
 * Draws the body of the third card on the About screen: three clickable rows in a fixed order,
 * each with a label, a spacer and a trailing glyph. Each row runs the same sequence against the
 * composer. It opens a remember group for its click action and closes it. It then emits a row
 * node, applies four node updates, draws the texts and closes the node with endGroup(true). The
 * only state is the onLegal callback captured at construction, and every cached row action is
 * built from it. The static *Action helpers each send one fixed LegalKind to that same callback.
 */
package com.dranorel.dbdj.ui.screens;

import base.UnitValue;

import material.TextKit;
import material.TypographyLocal;
import material.TypographyTheme;

import runtime.LocalKey;

import androidx.compose.foundation.layout.FillElement;

import com.dranorel.dbdj.ui.theme.Ink;

import appui.TextUnits;

final class AboutScreenKt$AboutScreen$1$1$2 implements functions.Action3 {
    /**
     * Read on every composition of this card. When changedValue reports a different instance, all
     * three rows rebuild their cached actions.
     */
    final functions.Action1 $onLegal;

    public AboutScreenKt$AboutScreen$1$1$2(functions.Action1 onLegal) {
        this.$onLegal = onLegal;
    }

    /**
     * Public forwarders to the private bodies below. Each passes one fixed kind (Privacy, Member
     * or Terms) to onLegal and returns UnitValue.INSTANCE without touching the composer.
     */
    public static UnitValue privacyAction(functions.Action1 onLegal) {
        return privacyLambda(onLegal);
    }

    public static UnitValue memberAction(functions.Action1 onLegal) {
        return memberLambda(onLegal);
    }

    public static UnitValue termsAction(functions.Action1 onLegal) {
        return termsLambda(onLegal);
    }

    /**
     * Calls onLegal exactly once. Any exception thrown by the callback propagates to the caller of
     * privacyAction.
     */
    private static final UnitValue privacyLambda(functions.Action1 onLegal) {
        onLegal.invoke(LegalKind.Privacy);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue termsLambda(functions.Action1 onLegal) {
        onLegal.invoke(LegalKind.Terms);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue memberLambda(functions.Action1 onLegal) {
        onLegal.invoke(LegalKind.Member);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the untyped Action3 contract. The arguments must be a ColumnReceiver, a
        // ComposerApi and a Number, or the casts throw ClassCastException. The Number is narrowed
        // with intValue before the typed overload runs.
        invoke((layout.ColumnReceiver) obj, (runtime.ComposerApi) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(layout.ColumnReceiver SoftCard, runtime.ComposerApi composer, int changed) {
        intrinsics.Checks.requireParameter(SoftCard, "$this$SoftCard");
        // Skips the card body only when bit 16 of changed is set, bit 1 is clear and the composer
        // reports skipping. For example, changed = 16 gives 16 & 17 = 16 and may skip, while
        // changed = 17 gives 17 and draws the rows.
        if ((changed & 17) == 16) {
            runtime.ComposerCore compositionLocalMap = (runtime.ComposerCore) composer;
            if (compositionLocalMap.isSkipping()) {
                compositionLocalMap.skipRemaining();
                return;
            }
        }
        // One base modifier feeds all three rows, so replacing it changes every row's modifier
        // chain.
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        runtime.ComposerCore compositionLocalMap2 = (runtime.ComposerCore) composer;
        // Each row remembers its click action until the callback changes
        compositionLocalMap2.beginReplaceableGroup(-734246356);
        boolean changedInstance = compositionLocalMap2.changedValue($onLegal);
        functions.Action1 onLegal = $onLegal;
        Object it = compositionLocalMap2.rememberedValue();
        runtime.EmptyValue empty = runtime.ComposerEmpty.INSTANCE;
        // The stored value is rebuilt when onLegal differs from the last composition, or when the
        // slot still holds the empty sentinel on first insertion. Otherwise the same action object
        // is handed on again.
        if (changedInstance || it == empty) {
            // Variant 0 belongs to the first row, and the other rows use 1 and 2 with the same
            // callback. The index is the only thing that tells the cached actions apart.
            it = new AboutMineVipThunk(0, onLegal);
            compositionLocalMap2.updateRememberedValue(it);
        }
        functions.Action0 onPrivacy = (functions.Action0) it;
        // The remember group closes before the row node begins, so the cached action sits in its
        // own slot outside the node.
        compositionLocalMap2.endGroup(false);
        ui.UiModifier clickable$default = androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onPrivacy, 7);
        // All three rows share these two values; the second and third rows reuse them instead of
        // restating them.
        float horizontalPadding = 16;
        float verticalPadding = 14;
        ui.UiModifier $this$paddedHorizontal16Vertical14$iv = androidx.compose.foundation.layout.a_2.i(clickable$default, horizontalPadding, verticalPadding);
        ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
        layout.ArrangementSpec startArrangement = layout.Arrangements.start;
        layout.RowPolicy measurePolicy = layout.RowLayout.measurePolicy(startArrangement, centerVertically, compositionLocalMap2, 48);
        // The key hash and local map are captured before beginNode and then written into this
        // row's node below.
        int currentCompositeKeyHash = compositionLocalMap2.compoundKeyHash;
        runtime.LocalMap compositionLocalMap = compositionLocalMap2.currentLocalMap();
        ui.UiModifier materialize = ui.ModifierMaterializer.materialize(compositionLocalMap2, $this$paddedHorizontal16Vertical14$iv);
        node.UiNode.companion.getClass();
        node.NodeConstructor constructor = node.NodeUpdates.constructor;
        compositionLocalMap2.beginNode();
        // On first composition a fresh node is built with the shared constructor. On later passes
        // the node at this slot is reused and only its updates run.
        if (compositionLocalMap2.inserting) {
            compositionLocalMap2.createNode(constructor);
        } else {
            compositionLocalMap2.reuseNode();
        }
        node.NodeSetter set = node.NodeUpdates.setMeasurePolicy;
        runtime.RuntimeSupport.applyUpdate(set, compositionLocalMap2, measurePolicy);
        node.NodeSetter set2 = node.NodeUpdates.setLocalMap;
        runtime.RuntimeSupport.applyUpdate(set2, compositionLocalMap2, compositionLocalMap);
        node.NodeSetter set3 = node.NodeUpdates.setCompositeKeyHash;
        // The key hash is rewritten only when inserting or when the remembered value differs from
        // the current hash.
        if (compositionLocalMap2.inserting || !intrinsics.Checks.areEqual(compositionLocalMap2.rememberedValue(), currentCompositeKeyHash)) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash, compositionLocalMap2, currentCompositeKeyHash, set3);
        }
        node.NodeSetter set4 = node.NodeUpdates.setModifier;
        runtime.RuntimeSupport.applyUpdate(set4, compositionLocalMap2, materialize);
        LocalKey typographyKey = TypographyLocal.local;
        // Typography is consumed per row, so each label takes the current theme's labelStyle.
        text.TextStyleSpec labelStyle = ((TypographyTheme) compositionLocalMap2.consume(typographyKey)).labelStyle;
        Ink ink = Ink.INSTANCE;
        TextKit.text("隐私政策", null, ink.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, labelStyle, compositionLocalMap2, 6, 0, 65530);
        layout.Spacers.spacer(compositionLocalMap2, com.google.android.gms.internal.mlkit_vision_common.a_2.Q());
        long arrowSize = TextUnits.sp(20);
        // Trailing glyph in the secondary ink at 20 sp. Its flag value 3078 is the label's 6 plus
        // 3072, alongside the explicit size argument.
        TextKit.text("\u203a", null, ink.getSecondary_0d7_KjU(), arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, compositionLocalMap2, 3078, 0, 131058);
        // Closes the row node opened by beginNode. Without it, the next row would nest inside this
        // one.
        compositionLocalMap2.endGroup(true);
        // Each remember group has its own key, so the three cached actions keep separate slots
        // even though the code around them is the same.
        compositionLocalMap2.beginReplaceableGroup(-734228406);
        boolean changedInstance2 = compositionLocalMap2.changedValue($onLegal);
        functions.Action1 onLegal2 = $onLegal;
        Object it2 = compositionLocalMap2.rememberedValue();
        if (changedInstance2 || it2 == empty) {
            it2 = new AboutMineVipThunk(1, onLegal2);
            compositionLocalMap2.updateRememberedValue(it2);
        }
        functions.Action0 onTerms = (functions.Action0) it2;
        compositionLocalMap2.endGroup(false);
        // Same chain as the first row. The cached action and fillMaxWidth go through a_2.d with 7
        // as the last argument, then through a_2.i with the shared 16 and 14.
        ui.UiModifier $this$paddedHorizontal16Vertical14$iv2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onTerms, 7),
                horizontalPadding, verticalPadding);
        layout.RowPolicy measurePolicy2 = layout.RowLayout.measurePolicy(startArrangement, centerVertically, compositionLocalMap2, 48);
        int currentCompositeKeyHash2 = compositionLocalMap2.compoundKeyHash;
        runtime.LocalMap compositionLocalMap3 = compositionLocalMap2.currentLocalMap();
        ui.UiModifier materialize2 = ui.ModifierMaterializer.materialize(compositionLocalMap2, $this$paddedHorizontal16Vertical14$iv2);
        compositionLocalMap2.beginNode();
        if (compositionLocalMap2.inserting) {
            compositionLocalMap2.createNode(constructor);
        } else {
            compositionLocalMap2.reuseNode();
        }
        // These node updates reuse the setters fetched for the first row; only the values differ.
        runtime.RuntimeSupport.applyUpdate(set, compositionLocalMap2, measurePolicy2);
        runtime.RuntimeSupport.applyUpdate(set2, compositionLocalMap2, compositionLocalMap3);
        if (compositionLocalMap2.inserting || !intrinsics.Checks.areEqual(compositionLocalMap2.rememberedValue(), currentCompositeKeyHash2)) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash2, compositionLocalMap2, currentCompositeKeyHash2, set3);
        }
        runtime.RuntimeSupport.applyUpdate(set4, compositionLocalMap2, materialize2);
        text.TextStyleSpec labelStyle2 = ((TypographyTheme) compositionLocalMap2.consume(typographyKey)).labelStyle;
        TextKit.text("用户协议", null, ink.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, labelStyle2, compositionLocalMap2, 6, 0, 65530);
        layout.Spacers.spacer(compositionLocalMap2, com.google.android.gms.internal.mlkit_vision_common.a_2.Q());
        long arrowSize2 = TextUnits.sp(20);
        long secondaryColor = ink.getSecondary_0d7_KjU();
        TextKit.text("\u203a", null, secondaryColor, arrowSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                compositionLocalMap2, 3078, 0, 131058);
        // Closes the second row's node before the third row's remember group opens.
        compositionLocalMap2.endGroup(true);
        compositionLocalMap2.beginReplaceableGroup(-734210517);
        boolean changedInstance3 = compositionLocalMap2.changedValue($onLegal);
        functions.Action1 onLegal3 = $onLegal;
        Object it3 = compositionLocalMap2.rememberedValue();
        if (changedInstance3 || it3 == empty) {
            // The third row uses variant 2. Keeping 0, 1 and 2 in this order ties each cached
            // action to its row.
            it3 = new AboutMineVipThunk(2, onLegal3);
            compositionLocalMap2.updateRememberedValue(it3);
        }
        functions.Action0 onMember = (functions.Action0) it3;
        compositionLocalMap2.endGroup(false);
        ui.UiModifier $this$paddedHorizontal16Vertical14$iv3 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, onMember, 7),
                horizontalPadding, verticalPadding);
        layout.RowPolicy measurePolicy3 = layout.RowLayout.measurePolicy(startArrangement, centerVertically, compositionLocalMap2, 48);
        int currentCompositeKeyHash3 = compositionLocalMap2.compoundKeyHash;
        runtime.LocalMap compositionLocalMap22 = compositionLocalMap2.currentLocalMap();
        ui.UiModifier materialize3 = ui.ModifierMaterializer.materialize(compositionLocalMap2, $this$paddedHorizontal16Vertical14$iv3);
        compositionLocalMap2.beginNode();
        if (compositionLocalMap2.inserting) {
            compositionLocalMap2.createNode(constructor);
        } else {
            compositionLocalMap2.reuseNode();
        }
        runtime.RuntimeSupport.applyUpdate(set, compositionLocalMap2, measurePolicy3);
        runtime.RuntimeSupport.applyUpdate(set2, compositionLocalMap2, compositionLocalMap22);
        if (compositionLocalMap2.inserting || !intrinsics.Checks.areEqual(compositionLocalMap2.rememberedValue(), currentCompositeKeyHash3)) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash3, compositionLocalMap2, currentCompositeKeyHash3, set3);
        }
        runtime.RuntimeSupport.applyUpdate(set4, compositionLocalMap2, materialize3);
        text.TextStyleSpec labelStyle3 = ((TypographyTheme) compositionLocalMap2.consume(typographyKey)).labelStyle;
        TextKit.text("会员服务协议", null, ink.getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, labelStyle3, compositionLocalMap2, 6, 0, 65530);
        layout.Spacers.spacer(compositionLocalMap2, com.google.android.gms.internal.mlkit_vision_common.a_2.Q());
        long arrowSize3 = TextUnits.sp(20);
        TextKit.text("\u203a", null, ink.getSecondary_0d7_KjU(), arrowSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, compositionLocalMap2, 3078, 0, 131058);
        // Closes the third row node, leaving no group of this card open.
        compositionLocalMap2.endGroup(true);
    }
}
