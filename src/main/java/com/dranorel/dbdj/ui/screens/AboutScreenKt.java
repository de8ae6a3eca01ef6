/*
 * Builds the About screen by driving the composer directly. An outer column holds a header and a
 * scrolling inner column. The inner column holds a gradient banner with a logo and three lines of
 * text, then three cards and two closing notes. Each layout node follows one pattern: capture the
 * key hash and local map, begin or reuse the node, apply the measure policy, local map, key hash
 * and modifier, and later close it with endGroup(true). Those begin and end calls must stay
 * balanced in nesting order. Change flags decide whether a call may skip, and the restart scopes
 * re-enter each composable with its stored arguments.
 */
package com.dranorel.dbdj.ui.screens;

import androidx.compose.foundation.layout.FillElement;

import appui.Clipping;
import appui.ScrollSupport;
import appui.TextUnits;

import com.dranorel.dbdj.ui.components.CommonKt;
import com.dranorel.dbdj.ui.theme.Ink;

import java.util.List;

import layout.BoxLayout;
import layout.ColumnLayout;

import material.TextKit;
import material.TypographyLocal;
import material.TypographyTheme;

import measure.MeasureRule;

import runtime.LocalKey;

import ui.UiModifier;

public final class AboutScreenKt {
    /**
     * onBack goes only to the header and onLegal only to the third card; both are checked before
     * any group opens.
     */
    public static final void AboutScreen(functions.Action0 onBack, functions.Action1 onLegal, runtime.ComposerApi composer, int changed) {
        intrinsics.Checks.requireParameter(onBack, "onBack");
        intrinsics.Checks.requireParameter(onLegal, "onLegal");
        runtime.ComposerCore compositionLocalMap = (runtime.ComposerCore) composer;
        compositionLocalMap.beginRestartGroup(-465961391);
        // Change flags for both callbacks decide whether this group can be skipped
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller leaves onBack's slot open (changed & 6 is 0), the composer is asked.
            // The answer is 4 for changed or 2 for same, merged into the caller's bits.
            dirty = (compositionLocalMap.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // onLegal's slot sits three bits higher, so the same test uses 48 and records 32 for
            // changed or 16 for same.
            dirty |= compositionLocalMap.changedInstance(onLegal) ? 32 : 16;
        }
        // Worked case: changed = 0 with both callbacks unchanged gives dirty = 2 | 16 = 18, and 18
        // & 19 = 18 allows skipping. If onLegal changed, dirty = 2 | 32 = 34, and 34 & 19 = 2, so
        // the screen is drawn. Bit 1 is inside the mask, so a set bit 1 prevents skipping.
        if ((dirty & 19) == 18 && compositionLocalMap.isSkipping()) {
            compositionLocalMap.skipRemaining();
        } else {
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            layout.ArrangementSpec topArrangement = layout.Arrangements.top;
            ui.HorizontalAlignment startAlignment = ui.Alignments.start;
            // Outer column node, built on the modifier held in fillMaxSize. The header and the
            // scrolling column are its children.
            layout.ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, compositionLocalMap, 0);
            int currentCompositeKeyHash = compositionLocalMap.compoundKeyHash;
            runtime.LocalMap compositionLocalMap2 = compositionLocalMap.currentLocalMap();
            UiModifier materialize = ui.ModifierMaterializer.materialize(compositionLocalMap, fillMaxSize);
            node.UiNode.companion.getClass();
            node.NodeConstructor constructor = node.NodeUpdates.constructor;
            compositionLocalMap.beginNode();
            if (compositionLocalMap.inserting) {
                compositionLocalMap.createNode(constructor);
            } else {
                compositionLocalMap.reuseNode();
            }
            node.NodeSetter set = node.NodeUpdates.setMeasurePolicy;
            runtime.RuntimeSupport.applyUpdate(set, compositionLocalMap, measurePolicy);
            node.NodeSetter set2 = node.NodeUpdates.setLocalMap;
            runtime.RuntimeSupport.applyUpdate(set2, compositionLocalMap, compositionLocalMap2);
            node.NodeSetter set3 = node.NodeUpdates.setCompositeKeyHash;
            if (compositionLocalMap.inserting || !intrinsics.Checks.areEqual(compositionLocalMap.rememberedValue(), currentCompositeKeyHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash, compositionLocalMap, currentCompositeKeyHash, set3);
            }
            node.NodeSetter set4 = node.NodeUpdates.setModifier;
            runtime.RuntimeSupport.applyUpdate(set4, compositionLocalMap, materialize);
            // dirty << 6 & 0x380 moves onBack's flag bits from positions 1–3 to 7–9, and | 6 marks
            // the constant title. For onBack reported as changed, 4 << 6 = 256, giving 256 | 6 =
            // 262.
            CommonKt.AppHeader("关于我们", null, onBack, null, compositionLocalMap, dirty << 6 & 0x380 | 6, 10);
            // The scroll state is remembered through the composer at this position. The scrolled
            // modifier then goes through a_2.j with 16 to become the inner column's modifier.
            UiModifier scrolled = ScrollSupport.scroll(com.google.android.gms.internal.mlkit_vision_common.a_2.R(modifier), ScrollSupport.rememberScroll(compositionLocalMap));
            float f2 = 16;
            UiModifier contentModifier = androidx.compose.foundation.layout.a_2.j(scrolled, f2, 0.0f, 2);
            layout.ColumnPolicy measurePolicy2 = ColumnLayout.measurePolicy(topArrangement, startAlignment, compositionLocalMap, 0);
            int currentCompositeKeyHash2 = compositionLocalMap.compoundKeyHash;
            runtime.LocalMap compositionLocalMap3 = compositionLocalMap.currentLocalMap();
            UiModifier materialize2 = ui.ModifierMaterializer.materialize(compositionLocalMap, contentModifier);
            // Inner column node. Everything from the banner to the last spacer is its child, and
            // it is closed by the next-to-last endGroup.
            compositionLocalMap.beginNode();
            if (compositionLocalMap.inserting) {
                compositionLocalMap.createNode(constructor);
            } else {
                compositionLocalMap.reuseNode();
            }
            runtime.RuntimeSupport.applyUpdate(set, compositionLocalMap, measurePolicy2);
            runtime.RuntimeSupport.applyUpdate(set2, compositionLocalMap, compositionLocalMap3);
            if (compositionLocalMap.inserting || !intrinsics.Checks.areEqual(compositionLocalMap.rememberedValue(), currentCompositeKeyHash2)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash2, compositionLocalMap, currentCompositeKeyHash2, set3);
            }
            runtime.RuntimeSupport.applyUpdate(set4, compositionLocalMap, materialize2);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float f3 = 24;
            // Banner box: the full-width base is clipped to a rounded shape of 24, then combined
            // with a gradient brush and passed through a_2.j with 26.
            UiModifier bannerClip = Clipping.clip(fillElement, shapes.RoundedShapes.rounded(f3));
            long bgColor = graphics.ColorSupport.fromArgb(4293861697L);
            graphics.ColorValue startColor = new graphics.ColorValue(bgColor);
            long ringColor = graphics.ColorSupport.fromArgb(4294932992L);
            // The gradient list holds exactly two ColorValue entries, built from the two ARGB
            // constants above in that order.
            List gradientColors = collections.ListBuilders.listOf(new graphics.ColorValue[]{startColor, new graphics.ColorValue(ringColor)});
            UiModifier bannerBackground = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(bannerClip,
                    new graphics.GradientBrush(gradientColors, 0L, 9187343241974906880L, 0)), 0.0f, 26, 1);
            ui.BoxAlignment center = ui.Alignments.center;
            // The banner box and the logo box below share the center alignment, but each gets its
            // own measure policy.
            MeasureRule boxMeasurePolicy = BoxLayout.measurePolicy(center, false);
            int currentCompositeKeyHash3 = compositionLocalMap.compoundKeyHash;
            runtime.LocalMap compositionLocalMap4 = compositionLocalMap.currentLocalMap();
            UiModifier bannerModifier = ui.ModifierMaterializer.materialize(compositionLocalMap, bannerBackground);
            compositionLocalMap.beginNode();
            if (compositionLocalMap.inserting) {
                compositionLocalMap.createNode(constructor);
            } else {
                compositionLocalMap.reuseNode();
            }
            runtime.RuntimeSupport.applyUpdate(set, compositionLocalMap, boxMeasurePolicy);
            runtime.RuntimeSupport.applyUpdate(set2, compositionLocalMap, compositionLocalMap4);
            if (compositionLocalMap.inserting || !intrinsics.Checks.areEqual(compositionLocalMap.rememberedValue(), currentCompositeKeyHash3)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash3, compositionLocalMap, currentCompositeKeyHash3, set3);
            }
            runtime.RuntimeSupport.applyUpdate(set4, compositionLocalMap, bannerModifier);
            // Column inside the banner that stacks the logo, title, version and tagline with
            // centerHorizontally; it gets the plain EmptyModifier.
            layout.ColumnPolicy measurePolicy3 = ColumnLayout.measurePolicy(topArrangement, ui.Alignments.centerHorizontally, compositionLocalMap, 48);
            int currentCompositeKeyHash4 = compositionLocalMap.compoundKeyHash;
            runtime.LocalMap compositionLocalMap5 = compositionLocalMap.currentLocalMap();
            UiModifier bannerModifier2 = ui.ModifierMaterializer.materialize(compositionLocalMap, modifier);
            compositionLocalMap.beginNode();
            if (compositionLocalMap.inserting) {
                compositionLocalMap.createNode(constructor);
            } else {
                compositionLocalMap.reuseNode();
            }
            runtime.RuntimeSupport.applyUpdate(set, compositionLocalMap, measurePolicy3);
            runtime.RuntimeSupport.applyUpdate(set2, compositionLocalMap, compositionLocalMap5);
            if (compositionLocalMap.inserting || !intrinsics.Checks.areEqual(compositionLocalMap.rememberedValue(), currentCompositeKeyHash4)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash4, compositionLocalMap, currentCompositeKeyHash4, set3);
            }
            runtime.RuntimeSupport.applyUpdate(set4, compositionLocalMap, bannerModifier2);
            // Logo box: the plain modifier goes through c_2.g with 72, is clipped to a rounded
            // shape of 20, and gets a background of contentColor at 20 percent alpha.
            UiModifier logoModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.g(modifier, 72), shapes.RoundedShapes.rounded(20));
            long accentBackground = graphics.ColorValue.contentColor;
            UiModifier logoModifier2 = androidx.compose.foundation.a_2.b(logoModifier, graphics.ColorValue.withAlpha(accentBackground, 0.2f), graphics.ColorSupport.rectangle);
            MeasureRule logoMeasurePolicy = BoxLayout.measurePolicy(center, false);
            int currentCompositeKeyHash5 = compositionLocalMap.compoundKeyHash;
            runtime.LocalMap compositionLocalMap6 = compositionLocalMap.currentLocalMap();
            UiModifier logoModifier3 = ui.ModifierMaterializer.materialize(compositionLocalMap, logoModifier2);
            compositionLocalMap.beginNode();
            if (compositionLocalMap.inserting) {
                compositionLocalMap.createNode(constructor);
            } else {
                compositionLocalMap.reuseNode();
            }
            runtime.RuntimeSupport.applyUpdate(set, compositionLocalMap, logoMeasurePolicy);
            runtime.RuntimeSupport.applyUpdate(set2, compositionLocalMap, compositionLocalMap6);
            if (compositionLocalMap.inserting || !intrinsics.Checks.areEqual(compositionLocalMap.rememberedValue(), currentCompositeKeyHash5)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash5, compositionLocalMap, currentCompositeKeyHash5, set3);
            }
            runtime.RuntimeSupport.applyUpdate(set4, compositionLocalMap, logoModifier3);
            // Emoji drawn at 36 sp inside the logo box.
            TextKit.text("🎡", null, 0L, TextUnits.sp(36), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    compositionLocalMap, 3078, 0, 131062);
            // Closes the logo box, so the texts that follow are its siblings inside the banner
            // column.
            compositionLocalMap.endGroup(true);
            float gap = 10;
            // Title in full contentColor with the title weight. Its size argument comes from a_2.z
            // with the gap of 10 and 22.
            TextKit.text("\u70b9\u5175\u70b9\u5c06", null, accentBackground,
                    com.google.android.gms.internal.mlkit_vision_common.a_2.z(modifier, gap, compositionLocalMap, 22), null, fonts.FontWeights.titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, compositionLocalMap, 200070, 0, 131026);
            long size = TextUnits.sp(12);
            // Version line at 12 sp in contentColor at 85 percent alpha. The tagline below uses 90
            // percent and TextAlignment(3).
            TextKit.text("v1.6.0", null, graphics.ColorValue.withAlpha(accentBackground, 0.85f), size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, compositionLocalMap, 3456, 0, 131058);
            long size2 = com.google.android.gms.internal.mlkit_vision_common.a_2.z(modifier, gap, compositionLocalMap, 13);
            TextKit.text("\u8f6c\u4e00\u8f6c\uff0c\u505a\u4e2a\u51b3\u5b9a\u5427", null, graphics.ColorValue.withAlpha(accentBackground, 0.9f), size2, null, null,
                    null, 0L, null, new textstyle.TextAlignment(3), 0L, 0, false, 0, 0, null, null, compositionLocalMap, 3462, 0, 130546);
            // Two closes in a row: first the banner column, then the banner box, returning to the
            // inner column.
            compositionLocalMap.endGroup(true);
            compositionLocalMap.endGroup(true);
            float f5 = 14;
            // A 14 spacer goes before each card, and every gap reuses the same f5 value.
            layout.Spacers.spacer(compositionLocalMap, androidx.compose.foundation.layout.c_2.c(modifier, f5));
            ComposableSingletons$AboutScreenKt singletons = ComposableSingletons$AboutScreenKt.INSTANCE;
            // The first two cards take fixed content from ComposableSingletons. Only the third
            // builds its content per call, because that content captures onLegal.
            CommonKt.SoftCard_uFdPcIQ(null, 0.0f, singletons.getLambda_1$app_release(), compositionLocalMap, 384, 3);
            layout.Spacers.spacer(compositionLocalMap, androidx.compose.foundation.layout.c_2.c(modifier, f5));
            float f6 = 0;
            // The later cards pass 0 as the second argument explicitly, with 432 instead of 384 in
            // the flags and 1 instead of 3 as the last argument.
            CommonKt.SoftCard_uFdPcIQ(null, f6, singletons.getLambda_2$app_release(), compositionLocalMap, 432, 1);
            layout.Spacers.spacer(compositionLocalMap, androidx.compose.foundation.layout.c_2.c(modifier, f5));
            // The third card's content is a new AboutScreenKt$AboutScreen$1$1$2 around onLegal,
            // passed through ComposableLambdas.create under key -282273490.
            CommonKt.SoftCard_uFdPcIQ(null, f6, lambdas.ComposableLambdas.create(-282273490, new AboutScreenKt$AboutScreen$1$1$2(onLegal), compositionLocalMap), compositionLocalMap,
                    432, 1);
            long noteSize = com.google.android.gms.internal.mlkit_vision_common.a_2.z(modifier, f2, compositionLocalMap, 11);
            Ink ink = Ink.INSTANCE;
            // Closing note on fillElement in secondary ink at 80 percent alpha. Its size comes
            // from a_2.z with f2 = 16 and 11.
            TextKit.text("\u8f6c\u76d8\u3001\u540d\u5355\u4e0e\u8bbe\u7f6e\u53ea\u4fdd\u5b58\u5728\u672c\u673a\uff1b\u767b\u5f55\u3001\u4f1a\u5458\u4e0e\u533f\u540d\u7edf\u8ba1\u9700\u8054\u7f51\u3002",
                    fillElement, graphics.ColorValue.withAlpha(ink.getSecondary_0d7_KjU(), 0.8f), noteSize, null, null, null, 0L, null, new textstyle.TextAlignment(3), 0L,
                    0, false, 0, 0, null, null, compositionLocalMap, 3126, 0, 130544);
            long filingSize = com.google.android.gms.internal.mlkit_vision_common.a_2.z(modifier, 4, compositionLocalMap, 11);
            // Second note with the same width and alignment, in secondary ink at 60 percent alpha.
            // Its size comes from a_2.z with 4 and 11.
            TextKit.text("\u4eacICP\u590700000000\u53f7-0", fillElement, graphics.ColorValue.withAlpha(ink.getSecondary_0d7_KjU(), 0.6f), filingSize, null,
                    null, null, 0L, null, new textstyle.TextAlignment(3), 0L, 0, false, 0, 0, null, null, compositionLocalMap, 3126, 0, 130544);
            // Trailing spacer of 24, reusing the banner corner value f3.
            layout.Spacers.spacer(compositionLocalMap, androidx.compose.foundation.layout.c_2.c(modifier, f3));
            // Closes the inner column and then the outer column. These two must stay last so every
            // node opened above is balanced.
            compositionLocalMap.endGroup(true);
            compositionLocalMap.endGroup(true);
        }
        // When a restart scope is returned, it gets an AboutScreenRestart holding both callbacks
        // and the caller's changed value, not dirty.
        runtime.RestartScope restartScope = compositionLocalMap.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new AboutScreenRestart(onBack, onLegal, changed);
        }
    }

    /**
     * Restart body: ORs bit 1 into the stored flags and passes the result through
     * updateChangedFlags before running AboutScreen again. Its last int is not read.
     */
    private static final base.UnitValue AboutScreen$lambda$5(functions.Action0 onBack, functions.Action1 onLegal, int changed, runtime.ComposerApi composer, int ignored) {
        AboutScreen(onBack, onLegal, composer, runtime.RuntimeSupport.updateChangedFlags(changed | 1));
        return base.UnitValue.INSTANCE;
    }

    /**
     * One padded row: a label in secondary ink, a spacer of 16, then a value in primary ink with
     * the value weight and style. It follows the same skip and node pattern as AboutScreen.
     */
    static final void InfoRow(String label, String value, runtime.ComposerApi composer, int changed) {
        runtime.ComposerCore compositionLocalMap = (runtime.ComposerCore) composer;
        compositionLocalMap.beginRestartGroup(-719920885);
        int dirty;
        if ((changed & 6) == 0) {
            // Strings are compared with changedValue, using the 6/4/2 and 48/32/16 slots as in
            // AboutScreen. For example, an unchanged label and a new value give dirty = 2 | 32 =
            // 34, which fails the (dirty & 19) == 18 test.
            dirty = (compositionLocalMap.changedValue(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= compositionLocalMap.changedValue(value) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && compositionLocalMap.isSkipping()) {
            compositionLocalMap.skipRemaining();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float f2 = 16;
            UiModifier padded = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, f2, 12);
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            layout.RowPolicy measurePolicy = layout.RowLayout.measurePolicy(layout.Arrangements.start, centerVertically, compositionLocalMap, 48);
            int currentCompositeKeyHash = compositionLocalMap.compoundKeyHash;
            runtime.LocalMap compositionLocalMap2 = compositionLocalMap.currentLocalMap();
            UiModifier materialize = ui.ModifierMaterializer.materialize(compositionLocalMap, padded);
            node.UiNode.companion.getClass();
            node.NodeConstructor constructor = node.NodeUpdates.constructor;
            compositionLocalMap.beginNode();
            if (compositionLocalMap.inserting) {
                compositionLocalMap.createNode(constructor);
            } else {
                compositionLocalMap.reuseNode();
            }
            runtime.RuntimeSupport.applyUpdate(node.NodeUpdates.setMeasurePolicy, compositionLocalMap, measurePolicy);
            runtime.RuntimeSupport.applyUpdate(node.NodeUpdates.setLocalMap, compositionLocalMap, compositionLocalMap2);
            node.NodeSetter set3 = node.NodeUpdates.setCompositeKeyHash;
            if (compositionLocalMap.inserting || !intrinsics.Checks.areEqual(compositionLocalMap.rememberedValue(), currentCompositeKeyHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(currentCompositeKeyHash, compositionLocalMap, currentCompositeKeyHash, set3);
            }
            runtime.RuntimeSupport.applyUpdate(node.NodeUpdates.setModifier, compositionLocalMap, materialize);
            LocalKey typographyKey = TypographyLocal.local;
            text.TextStyleSpec labelStyle = ((TypographyTheme) compositionLocalMap.consume(typographyKey)).labelStyle;
            Ink ink = Ink.INSTANCE;
            long secondaryColor = ink.getSecondary_0d7_KjU();
            // dirty & 14 hands the label's flag bits straight to the first slot of text.
            TextKit.text(label, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, compositionLocalMap,
                    dirty & 14, 3072, 57338);
            layout.Spacers.spacer(compositionLocalMap, androidx.compose.foundation.layout.c_2.j(f2));
            UiModifier valueModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q();
            text.TextStyleSpec valueStyle = ((TypographyTheme) compositionLocalMap.consume(typographyKey)).valueStyle;
            // dirty >> 3 & 14 moves the value's bits 4–6 down to 1–3 for the first slot of text.
            // For a changed value, 32 >> 3 = 4.
            TextKit.text(value, valueModifier, ink.getPrimary_0d7_KjU(), 0L, null, fonts.FontWeights.valueWeight, null, 0L, null, new textstyle.TextAlignment(6), 0L, 2, false,
                    2, 0, null, valueStyle, compositionLocalMap, dirty >> 3 & 14 | 0x30000, 3120, 54744);
            compositionLocalMap.endGroup(true);
        }
        runtime.RestartScope restartScope = compositionLocalMap.endRestartGroup();
        if (restartScope != null) {
            // The restart scope keeps the caller's changed flags together with both strings.
            restartScope.updateScope = new StringPairLambda(changed, 0, label, value);
        }
    }

    /**
     * Same restart rule as AboutScreen: bit 1 is ORed into the stored flags before
     * updateChangedFlags.
     */
    private static final base.UnitValue InfoRow$lambda$7(String label, String value, int changed, runtime.ComposerApi composer, int ignored) {
        InfoRow(label, value, composer, runtime.RuntimeSupport.updateChangedFlags(changed | 1));
        return base.UnitValue.INSTANCE;
    }

    /**
     * Public forwarders to the private restart bodies; all five arguments pass through unchanged.
     */
    public static base.UnitValue restartAboutScreen(functions.Action0 onBack, functions.Action1 onLegal, int changed, runtime.ComposerApi composer, int ignored) {
        return AboutScreen$lambda$5(onBack, onLegal, changed, composer, ignored);
    }

    public static base.UnitValue restartInfoRow(String label, String value, int changed, runtime.ComposerApi composer, int ignored) {
        return InfoRow$lambda$7(label, value, changed, composer, ignored);
    }
}
