/*
 * Reusable Compose building blocks for screens: a header row, a gradient button, an outlined pill
 * button, a selectable pill toggle and a shadowed card container. Each public function follows the
 * same shape. It first folds the incoming change flags (i) and default mask (i2) into a
 * per-parameter mask i3. When every parameter reads unchanged and the composer allows it, the body
 * is skipped; otherwise the function resolves defaults, builds a modifier chain and emits a layout
 * node holding text or caller content. Afterwards each function stores a restart lambda that
 * re-enters it through its private restart helper with the same arguments and masks, and click
 * callbacks are wrapped in remembered DeferredAction objects.
 */
package com.dranorel.dbdj.ui.components;

import A0.h;

import C2.Unit;

import N.ColorScheme;
import N.Typography;
import N.W0_2;
import N.c1_2;
import N.d0_2;
import N.u_2;

import P2.Function0;
import P2.Function3;

import Q.Composer;
import Q.ComposerImpl;
import Q.d_2;
import Q.m0_2;
import Q.p0_2;

import Q2.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import c0.Modifier;
import c0.l_2;

import com.dranorel.dbdj.ui.theme.Ink;

import j0.Brush;
import j0.Color;
import j0.O_2;
import j0.p_2;

import java.util.List;

import l2.N6;
import l2.U5;
import l2.W5;
import l2.r5;

import y.ColumnMeasurePolicy;
import y.ColumnScopeInstance;
import y.RowMeasurePolicy;
import y.RowScopeInstance;
import y.h0_2;
import y.i_2;
import y.n_2;

import y0.D_2;

public final class CommonKt {

    /** Header row: optional back button, title with optional subtitle, and trailing content. */
    public static final void AppHeader(String title, String subtitle, Function0 onIconClick, Function3 icon,
            Composer composer, final int i, final int i2) {
        // i3 packs three bits per parameter: title in 6, subtitle in 48, onIconClick in 384 and
        // icon in 3072. A set default bit in i2 turns on both bits of that slot. Otherwise, if the
        // caller left the slot empty, the composer's comparison sets the upper bit or the lower
        // bit; for title that gives 4 or 2.
        int i3 = i;
        String str;
        Function0 function0;
        Function3 f3;
        Intrinsics.e(title, "title");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(467520870);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.f(title) ? 4 : 2) | i;
        }
        int i4 = i2 & 2;
        String str2 = subtitle;
        if (i4 != 0) {
            i3 |= 48;
            str = str2;
        } else {
            str = str2;
            if ((i & 48) == 0) {
                i3 |= composerImpl.f(str2) ? 32 : 16;
            }
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            function0 = onIconClick;
        } else {
            function0 = onIconClick;
            if ((i & 384) == 0) {
                i3 |= composerImpl.h(onIconClick) ? 256 : 128;
            }
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            f3 = icon;
        } else {
            f3 = icon;
            if ((i & 3072) == 0) {
                i3 |= composerImpl.h(icon) ? 2048 : 1024;
            }
        }
        // 1171 keeps the lower bit of all four slots plus bit 1, and equality with 1170 means each
        // slot holds its lower bit and bit 1 is clear. Example: i=0 with every comparison false
        // builds 2|16|128|1024 = 1170. If composerImpl.B() then returns true, the body is skipped
        // and only composerImpl.P() runs.
        if ((i3 & 1171) != 1170 || !composerImpl.B()) {
            // Defaults are applied here regardless of the passed values: i2 bit 2 gives a null
            // subtitle, bit 4 a null onIconClick, and bit 8 the first lambda held by
            // ComposableSingletons$CommonKt.
            String str3 = i4 != 0 ? null : str;
            Function0 function02 = (i2 & 4) != 0 ? null : function0;
            Function3 function3 = (i2 & 8) != 0 ? ComposableSingletons$CommonKt.INSTANCE.getLambda_1$app_release() : f3;
            // Outer row with padding arguments 12 and 8. The same setup opens every layout node in
            // this file: read composerImpl.P and the local map, call Y(), branch on O, then run
            // the d_2.R and L updates. Each such node is closed by a matching
            // composerImpl.p(true).
            RowMeasurePolicy rowMeasurePolicyB_ = h0_2.b(i_2.a, c0.b_2.n, composerImpl, 48);
            int i5 = composerImpl.P;
            m0_2 compositionLocalMapM = composerImpl.m();
            Modifier modifierD = c0.a_2.d(composerImpl, PaddingKt.i(SizeKt.a, 12, 8));
            A0.k_2.a.getClass();
            A0.i_2 function03 = A0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(function03);
            } else {
                composerImpl.h0();
            }
            h updateBlock = A0.j_2.f;
            d_2.R(updateBlock, composerImpl, rowMeasurePolicyB_);
            h updateBlock2 = A0.j_2.e;
            d_2.R(updateBlock2, composerImpl, compositionLocalMapM);
            h updateBlock3 = A0.j_2.g;
            // L runs only when composerImpl.O is true or the value returned by K() differs from
            // i5, the value read from composerImpl.P before the node was opened.
            if (composerImpl.O || !Intrinsics.a(composerImpl.K(), i5)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(i5, composerImpl, i5, updateBlock3);
            }
            h updateBlock4 = A0.j_2.d;
            d_2.R(updateBlock4, composerImpl, modifierD);
            // A non-null onIconClick gets a 40-size slot with the second singleton lambda as
            // content, and (i3 >> 6) & 14 moves onIconClick's 128/256 bits down to 2/4, the first
            // slot of that call. Without a callback, n_2.a receives a 4-size modifier instead.
            if (function02 != null) {
                composerImpl.U(-142098969);
                d0_2.c(function02, SizeKt.g(l_2.a, 40), false, null, null, ComposableSingletons$CommonKt.INSTANCE.getLambda_2$app_release(), composerImpl, (i3 >> 6) & 14 | 196656, 28);
                composerImpl.p(false);
            } else {
                composerImpl.U(-141779204);
                n_2.a(SizeKt.g(l_2.a, 4), composerImpl, 6);
                composerImpl.p(false);
            }
            // The column's start padding depends on the same null check: 0 after the 40 slot, 8
            // after the 4 slot, so without a button the title begins 12 after the row content
            // edge.
            int i6 = function02 != null ? 0 : 8;
            Modifier modifierK = PaddingKt.k(com.google.android.gms.internal.mlkit_vision_common.a_2.Q(), i6, 0.0f, 0.0f, 0.0f, 14);
            ColumnMeasurePolicy columnMeasurePolicyA = y.v_2.a(i_2.c, c0.b_2.o, composerImpl, 0);
            int i7 = composerImpl.P;
            m0_2 compositionLocalMapM2 = composerImpl.m();
            Modifier modifierD2 = c0.a_2.d(composerImpl, modifierK);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(function03);
            } else {
                composerImpl.h0();
            }
            d_2.R(updateBlock, composerImpl, columnMeasurePolicyA);
            d_2.R(updateBlock2, composerImpl, compositionLocalMapM2);
            if (composerImpl.O || !Intrinsics.a(composerImpl.K(), i7)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(i7, composerImpl, i7, updateBlock3);
            }
            d_2.R(updateBlock4, composerImpl, modifierD2);
            // Colour is ColorScheme field o read through u_2.a, and style is Typography field g
            // read through c1_2.a. i3 & 14 forwards title's own slot because title is also the
            // first argument here.
            W0_2.b(title, null, ((ColorScheme) composerImpl.k(u_2.a)).o, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composerImpl.k(c1_2.a)).g, composerImpl, i3 & 14, 3120, 55290);
            // The subtitle group is opened even when str3 is null, so this U and p(false) pair
            // stays balanced on both branches. (i3 >> 3) & 14 shifts subtitle's 16/32 bits into
            // the first slot.
            composerImpl.U(-832858039);
            if (str3 != null) {
                W0_2.b(str3, null, Ink.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composerImpl.k(c1_2.a)).l, composerImpl, (i3 >> 3) & 14 | 384, 3120, 55290);
            }
            composerImpl.p(false);
            // Closes the text column before the trailing content is invoked, so icon lands in the
            // outer row after the column.
            composerImpl.p(true);
            // (i3 >> 6) & 112 moves icon's 1024/2048 bits to 16/32, the second slot, and 6 fills
            // the first slot for RowScopeInstance.a.
            function3.invoke(RowScopeInstance.a, composerImpl, ((i3 >> 6) & 112) | 6);
            composerImpl.p(true);
            // Resolved values are copied back for the restart lambda; because i2 is captured too,
            // a restart applies the same defaults again.
            f3 = function3;
            function0 = function02;
            str = str3;
        } else {
            composerImpl.P();
        }
        // When composerImpl.t() returns null, no restart lambda is stored.
        p0_2 scopeUpdateScopeT = composerImpl.t();
        if (scopeUpdateScopeT != null) {
            String finalSubtitle = str;
            Function0 finalOnIconClick = function0;
            Function3 finalIcon = f3;
            // The lambda ignores its changed argument and re-enters through restartAppHeader with
            // the original i and i2.
            scopeUpdateScopeT.d = (restartComposer, changed) -> restartAppHeader(title, finalSubtitle, finalOnIconClick, finalIcon, i, i2, (Composer) restartComposer, (Integer) changed);
        }
    }

    // Re-runs AppHeader when its recompose scope is invalidated.
    private static Unit restartAppHeader(String title, String subtitle, Function0 onIconClick, Function3 icon,
            int i, int i2, Composer composer, int changed) {
        // i | 1 sets bit 0 before d_2.U, and i2 passes through unchanged, so defaulted parameters
        // are resolved again on re-entry.
        AppHeader(title, subtitle, onIconClick, icon, composer, d_2.U(i | 1), i2);
        return Unit.a;
    }

    /** Full-width rounded gradient button. */
    public static final void GradientButton_HYR8e34(String text, Function0 onClick, Modifier modifier, List<Color> colors, boolean enabled, float heightDp, Composer composer, final int i, final int i2) {
        // Six slots: text 6, onClick 48, modifier 384, colors 3072, enabled 24576 and heightDp
        // 196608. enabled is compared with composerImpl.g and heightDp with composerImpl.c, while
        // the object parameters use f or h.
        int i3 = i;
        boolean enabled2;
        List arrayList;
        float heightDp2;
        Intrinsics.e(text, "text");
        Intrinsics.e(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1211280246);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.f(text) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.h(onClick) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.f(modifier) ? 256 : 128;
        }
        // colors is handled unlike the other slots: when defaulted it receives only 1024, never
        // both bits, and it is filled whenever the caller left the slot empty.
        if ((i & 3072) == 0) {
            i3 |= (i2 & 8) == 0 ? composerImpl.h(colors) ? 2048 : 1024 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
            enabled2 = enabled;
        } else {
            enabled2 = enabled;
            if ((i & 24576) == 0) {
                i3 |= composerImpl.g(enabled) ? 16384 : 8192;
            }
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composerImpl.c(heightDp) ? 131072 : 65536;
        }
        // The skip test widened to six slots: 2+16+128+1024+8192+65536 = 74898, and 74899 adds bit
        // 1.
        if ((i3 & 74899) != 74898 || !composerImpl.B()) {
            // Defaults are resolved between composerImpl.R() and composerImpl.q(). When bit 0 of i
            // is set and composerImpl.z() returns false, the passed values are kept and
            // composerImpl.P() is called instead.
            composerImpl.R();
            if ((i & 1) == 0 || composerImpl.z()) {
                Modifier modifier2 = (i2 & 4) != 0 ? l_2.a : modifier;
                if ((i2 & 8) != 0) {
                    // -7169 is ~7168, which clears bits 1024, 2048 and 4096 of colors' slot. This
                    // is needed because the default list is built from ColorScheme fields a and f
                    // read during this composition, not taken from the argument.
                    i3 &= -7169;
                    arrayList = D2.m_2.e(new Color[]{new Color(((ColorScheme) composerImpl.k(u_2.a)).a), new Color(((ColorScheme) composerImpl.k(u_2.a)).f)});
                } else {
                    arrayList = colors;
                }
                // Remaining defaults: modifier l_2.a, enabled true, heightDp 54.
                enabled2 = (i2 & 16) != 0 ? true : enabled2;
                heightDp2 = (i2 & 32) != 0 ? 54 : heightDp;
                modifier = modifier2;
            } else {
                composerImpl.P();
                if ((i2 & 8) != 0) {
                    i3 &= -7169;
                }
                arrayList = colors;
                heightDp2 = heightDp;
            }
            composerImpl.q();
            FillElement fillElement = SizeKt.a;
            Modifier modifierG = modifier.g(fillElement);
            // 27 is passed to E.e_2.b for both W5.a and U5.a; it equals half of the default height
            // 54 and does not follow a custom heightDp.
            float f = 27;
            // Enabled passes 12 to W5.a and disabled passes 0. The two colours alongside it come
            // from one list element taken by D2.l_2.m, at alpha 0.5 and 0.6.
            int i4 = enabled2 ? 12 : 0;
            Modifier modifierA = U5.a(W5.a(modifierG, i4, E.e_2.b(f), Color.c(((Color) D2.l_2.m(arrayList)).a, 0.5f), Color.c(((Color) D2.l_2.m(arrayList)).a, 0.6f), 4), E.e_2.b(f));
            // When disabled, the caller's colors are ignored for the brush and a fixed two-colour
            // list goes to p_2.g instead.
            Brush brushG = enabled2 ? p_2.g(arrayList) : p_2.g(D2.m_2.e(new Color[]{new Color(O_2.d(4291809240L)), new Color(O_2.d(4290624968L))}));
            composerImpl.U(83895654);
            // (i3 & 112) == 32 holds only when onClick's slot has its upper bit alone. In that
            // case, or when K() returns Q.l_2.a, a new DeferredAction with tag 1 is stored through
            // e0; otherwise the stored object is reused.
            boolean zH = (i3 & 112) == 32;
            Object objK = composerImpl.K();
            if (zH || objK == Q.l_2.a) {
                objK = new DeferredAction(onClick, 1);
                composerImpl.e0(objK);
            }
            Function0 function0 = (Function0) objK;
            composerImpl.p(false);
            // Modifier order: fill, W5.a and U5.a with the 27 value, background brush, a_2.d gated
            // by enabled2 with the remembered click, then height heightDp2 and a second fill.
            Modifier modifierG2 = SizeKt.c(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(modifierA, brushG), enabled2, null, function0, 6), heightDp2).g(fillElement);
            D_2 boxMeasurePolicyE = n_2.e(c0.b_2.h, false);
            int i5 = composerImpl.P;
            m0_2 compositionLocalMapM = composerImpl.m();
            Modifier modifierD = c0.a_2.d(composerImpl, modifierG2);
            A0.k_2.a.getClass();
            A0.i_2 function02 = A0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(function02);
            } else {
                composerImpl.h0();
            }
            d_2.R(A0.j_2.f, composerImpl, boxMeasurePolicyE);
            d_2.R(A0.j_2.e, composerImpl, compositionLocalMapM);
            h updateBlock = A0.j_2.g;
            if (composerImpl.O || !Intrinsics.a(composerImpl.K(), i5)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(i5, composerImpl, i5, updateBlock);
            }
            d_2.R(A0.j_2.d, composerImpl, modifierD);
            // i3 & 14 forwards text's slot, and 200064 supplies fixed bits for the literal
            // arguments.
            W0_2.b(text, null, Color.c, r5.b(17), null, O0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, i3 & 14 | 200064, 0, 131026);
            // Resolved enabled and colors are written back into the parameters so the restart
            // lambda captures them.
            enabled = enabled2;
            composerImpl.p(true);
            colors = arrayList;
        } else {
            composerImpl.P();
            // On the skip path heightDp2 takes the passed value, so the restart lambda still
            // receives a defined height.
            heightDp2 = heightDp;
        }
        p0_2 scopeUpdateScopeT = composerImpl.t();
        if (scopeUpdateScopeT != null) {
            Modifier finalModifier = modifier;
            List<Color> finalColors = colors;
            boolean finalEnabled = enabled;
            float finalHeightDp = heightDp2;
            scopeUpdateScopeT.d = (restartComposer, changed) -> restartGradientButton(text, onClick, finalModifier, finalColors, finalEnabled, finalHeightDp, i, i2, (Composer) restartComposer, (Integer) changed);
        }
    }

    // Re-runs GradientButton when its recompose scope is invalidated.
    private static Unit restartGradientButton(String text, Function0 onClick, Modifier modifier, List<Color> colors,
            boolean enabled, float heightDp, int i, int i2, Composer composer, int changed) {
        // Same restart rule as AppHeader: bit 0 set on i, and i2 passed through.
        GradientButton_HYR8e34(text, onClick, modifier, colors, enabled, heightDp, composer, d_2.U(i | 1), i2);
        return Unit.a;
    }

    /** Soft outlined pill button. */
    public static final void ActionPill(String text, Function0 onClick, Modifier modifier, Composer composer, final int i, final int i2) {
        // Three slots: text 6, onClick 48 and modifier 384. The skip test 147/146 is 2+16+128 plus
        // bit 1.
        int i3 = i;
        Intrinsics.e(text, "text");
        Intrinsics.e(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-71028239);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.f(text) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.h(onClick) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.f(modifier) ? 256 : 128;
        }
        if ((i3 & 147) != 146 || !composerImpl.B()) {
            // Only modifier has a default, l_2.a.
            if ((i2 & 4) != 0) {
                modifier = l_2.a;
            }
            // Styling is fixed apart from the modifier: U5.a with E.e_2.a(), then a background of
            // Color.c at alpha 0.9.
            Modifier modifierB = androidx.compose.foundation.a_2.b(U5.a(modifier, E.e_2.a()), Color.c(Color.c, 0.9f), O_2.a);
            composerImpl.U(-1662953133);
            // Same remember rule as GradientButton, keyed on onClick's slot reading 32, with tag
            // 2.
            boolean zH = (i3 & 112) == 32;
            Object objK = composerImpl.K();
            if (zH || objK == Q.l_2.a) {
                objK = new DeferredAction(onClick, 2);
                composerImpl.e0(objK);
            }
            Function0 function0 = (Function0) objK;
            composerImpl.p(false);
            // Border via N6.a with width 1 and a fixed colour. a_2.d receives false and mask 7
            // here, whereas GradientButton passes enabled2 and 6.
            Modifier modifierD2 = androidx.compose.foundation.a_2.d(N6.a(modifierB, 1, O_2.d(4293190892L), E.e_2.a()), false, null, function0, 7);
            // Padding 14 and 9 wraps the click modifier, so the padded area lies inside the
            // clickable region.
            Modifier modifierI = PaddingKt.i(modifierD2, 14, 9);
            RowMeasurePolicy rowMeasurePolicyB_ = h0_2.b(i_2.d, c0.b_2.n, composerImpl, 54);
            int i4 = composerImpl.P;
            m0_2 compositionLocalMapM = composerImpl.m();
            Modifier modifierD3 = c0.a_2.d(composerImpl, modifierI);
            A0.k_2.a.getClass();
            A0.i_2 function02 = A0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(function02);
            } else {
                composerImpl.h0();
            }
            d_2.R(A0.j_2.f, composerImpl, rowMeasurePolicyB_);
            d_2.R(A0.j_2.e, composerImpl, compositionLocalMapM);
            h updateBlock = A0.j_2.g;
            if (composerImpl.O || !Intrinsics.a(composerImpl.K(), i4)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(i4, composerImpl, i4, updateBlock);
            }
            d_2.R(A0.j_2.d, composerImpl, modifierD3);
            // i3 & 14 forwards text's slot; colour is Ink primary and weight O0.k_2.g.
            W0_2.b(text, null, Ink.INSTANCE.getPrimary_0d7_KjU(), r5.b(13), null, O0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, i3 & 14 | 200064, 0, 131026);
            composerImpl.p(true);
        } else {
            composerImpl.P();
        }
        p0_2 scopeUpdateScopeT = composerImpl.t();
        if (scopeUpdateScopeT != null) {
            Modifier finalModifier = modifier;
            scopeUpdateScopeT.d = (restartComposer, changed) -> restartActionPill(text, onClick, finalModifier, i, i2, (Composer) restartComposer, (Integer) changed);
        }
    }

    // Re-runs ActionPill when its recompose scope is invalidated.
    private static Unit restartActionPill(String text, Function0 onClick, Modifier modifier, int i, int i2,
            Composer composer, int changed) {
        ActionPill(text, onClick, modifier, composer, d_2.U(i | 1), i2);
        return Unit.a;
    }

    /** 胶囊开关（选中时主色浅底 + 主色描边 + 对勾；未选中时白底灰描边） */
    public static final void PillToggle(String text, boolean selected, Function0 onClick, Modifier modifier, Composer composer, final int i, final int i2) {
        // Four slots: text 6, selected 48 (compared with composerImpl.g), onClick 384 and modifier
        // 3072.
        int i3 = i;
        Intrinsics.e(text, "text");
        Intrinsics.e(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1482439411);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.f(text) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.g(selected) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.h(onClick) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        if ((i3 & 1171) != 1170 || !composerImpl.B()) {
            if ((i2 & 8) != 0) {
                modifier = l_2.a;
            }
            // jS, ColorScheme field a, drives every selected-state colour: background at alpha
            // 0.14, border at 0.55, and both the check mark and the label.
            long jS = ((ColorScheme) composerImpl.k(u_2.a)).a;
            Modifier modifierB = androidx.compose.foundation.a_2.b(U5.a(modifier, E.e_2.a()), selected ? Color.c(jS, 0.14f) : Color.c(Color.c, 0.9f), O_2.a);
            // Unselected state reuses ActionPill's look: background Color.c at 0.9 and the same
            // fixed border colour.
            Modifier modifierBorder = N6.a(modifierB, 1, selected ? Color.c(jS, 0.55f) : O_2.d(4293190892L), E.e_2.a());
            composerImpl.U(259136849);
            // onClick sits in the third slot here, so the remember key tests (i3 & 896) == 256;
            // the wrapper uses tag 0.
            boolean zH = (i3 & 896) == 256;
            Object objK = composerImpl.K();
            if (zH || objK == Q.l_2.a) {
                objK = new DeferredAction(onClick, 0);
                composerImpl.e0(objK);
            }
            Function0 function0 = (Function0) objK;
            composerImpl.p(false);
            // As in ActionPill, a_2.d gets false and 7, and padding 14/9 is applied outside it.
            Modifier modifierD = androidx.compose.foundation.a_2.d(modifierBorder, false, null, function0, 7);
            Modifier modifierI = PaddingKt.i(modifierD, 14, 9);
            RowMeasurePolicy rowMeasurePolicyB_ = h0_2.b(i_2.d, c0.b_2.n, composerImpl, 54);
            int i4 = composerImpl.P;
            m0_2 compositionLocalMapM = composerImpl.m();
            Modifier modifierD2 = c0.a_2.d(composerImpl, modifierI);
            A0.k_2.a.getClass();
            A0.i_2 function02 = A0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(function02);
            } else {
                composerImpl.h0();
            }
            d_2.R(A0.j_2.f, composerImpl, rowMeasurePolicyB_);
            d_2.R(A0.j_2.e, composerImpl, compositionLocalMapM);
            h updateBlock = A0.j_2.g;
            if (composerImpl.O || !Intrinsics.a(composerImpl.K(), i4)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(i4, composerImpl, i4, updateBlock);
            }
            d_2.R(A0.j_2.d, composerImpl, modifierD2);
            // The check-mark group is opened in both states so U and p(false) stay paired. The
            // mark is emitted before the label, so it appears first in the row.
            composerImpl.U(1694564914);
            if (selected) {
                W0_2.b("\u2713 ", null, jS, r5.b(13), null, O0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026);
            }
            composerImpl.p(false);
            // Unselected uses Ink secondary with weight O0.k_2.g; selected uses jS with O0.k_2.i.
            // 3072 marks the slot holding r5.b(13).
            W0_2.b(text, null, !selected ? Ink.INSTANCE.getSecondary_0d7_KjU() : jS, r5.b(13), null, selected ? O0.k_2.i : O0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, i3 & 14 | 3072, 0, 131026);
            composerImpl.p(true);
        } else {
            composerImpl.P();
        }
        p0_2 scopeUpdateScopeT = composerImpl.t();
        if (scopeUpdateScopeT != null) {
            Modifier finalModifier = modifier;
            // selected is captured directly, since it has no default to resolve.
            scopeUpdateScopeT.d = (restartComposer, changed) -> restartPillToggle(text, selected, onClick, finalModifier, i, i2, (Composer) restartComposer, (Integer) changed);
        }
    }

    // Re-runs PillToggle when its recompose scope is invalidated.
    private static Unit restartPillToggle(String text, boolean selected, Function0 onClick, Modifier modifier,
            int i, int i2, Composer composer, int changed) {
        PillToggle(text, selected, onClick, modifier, composer, d_2.U(i | 1), i2);
        return Unit.a;
    }

    /** 白底圆角卡（白底 + 圆角 + 阴影 + 内边距） */
    public static final void SoftCard_uFdPcIQ(Modifier modifier, float padding, Function3 content, Composer composer, final int i, final int i2) {
        // Slots: modifier 6, padding 48 and content 384. i2 bit 1 defaults modifier to l_2.a, and
        // bit 2 defaults padding to 16.
        int i3 = i;
        Intrinsics.e(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-422086089);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.f(modifier) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.c(padding) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.h(content) ? 256 : 128;
        }
        if ((i3 & 147) != 146 || !composerImpl.B()) {
            if ((i2 & 1) != 0) {
                modifier = l_2.a;
            }
            float f = (i2 & 2) != 0 ? 16 : padding;
            Modifier modifierG = modifier.g(SizeKt.a);
            // W5.a gets 10, E.e_2.b(20) and two fixed O_2.c colours; U5.a then takes the same
            // E.e_2.b(20).
            Modifier modifierA = U5.a(W5.a(modifierG, 10, E.e_2.b(20), O_2.c(335544320), O_2.c(570425344), 4), E.e_2.b(20));
            Modifier modifierB = androidx.compose.foundation.a_2.b(modifierA, Color.c, O_2.a);
            // Padding f is added after the background, so content is inset inside the card by f
            // (16 by default).
            Modifier modifierH = PaddingKt.h(modifierB, f);
            ColumnMeasurePolicy columnMeasurePolicyA = y.v_2.a(i_2.c, c0.b_2.o, composerImpl, 0);
            int i4 = composerImpl.P;
            m0_2 compositionLocalMapM = composerImpl.m();
            Modifier modifierD = c0.a_2.d(composerImpl, modifierH);
            A0.k_2.a.getClass();
            A0.i_2 function0 = A0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(function0);
            } else {
                composerImpl.h0();
            }
            d_2.R(A0.j_2.f, composerImpl, columnMeasurePolicyA);
            d_2.R(A0.j_2.e, composerImpl, compositionLocalMapM);
            h updateBlock = A0.j_2.g;
            if (composerImpl.O || !Intrinsics.a(composerImpl.K(), i4)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(i4, composerImpl, i4, updateBlock);
            }
            d_2.R(A0.j_2.d, composerImpl, modifierD);
            // (i3 >> 3) & 112 moves content's 128/256 bits to 16/32, the second slot, and 6 covers
            // ColumnScopeInstance.a.
            content.invoke(ColumnScopeInstance.a, composerImpl, ((i3 >> 3) & 112) | 6);
            composerImpl.p(true);
            // padding is overwritten with the resolved value so the restart lambda captures it.
            padding = f;
        } else {
            composerImpl.P();
        }
        p0_2 scopeUpdateScopeT = composerImpl.t();
        if (scopeUpdateScopeT != null) {
            Modifier finalModifier = modifier;
            float finalPadding = padding;
            scopeUpdateScopeT.d = (restartComposer, changed) -> restartSoftCard(finalModifier, finalPadding, content, i, i2, (Composer) restartComposer, (Integer) changed);
        }
    }

    // Re-runs SoftCard when its recompose scope is invalidated.
    private static Unit restartSoftCard(Modifier modifier, float padding, Function3 content, int i, int i2,
            Composer composer, int changed) {
        // Same restart rule as the other components: bit 0 set on i, and i2 passed through.
        SoftCard_uFdPcIQ(modifier, padding, content, composer, d_2.U(i | 1), i2);
        return Unit.a;
    }

    /**
     * Invokes onClick once and returns Unit.a; nothing else happens, and it has no null check on
     * onClick.
     */
    public static Unit invokePillToggleClick(Function0 onClick) {
        onClick.invoke();
        return Unit.a;
    }

    /**
     * Same body as invokePillToggleClick, differing only by name.
     */
    public static Unit invokeGradientButtonClick(Function0 onClick) {
        onClick.invoke();
        return Unit.a;
    }

    /**
     * Same body again; the three helpers are interchangeable.
     */
    public static Unit invokeActionPillClick(Function0 onClick) {
        onClick.invoke();
        return Unit.a;
    }
}
