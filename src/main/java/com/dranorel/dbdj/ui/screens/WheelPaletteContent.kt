/*
 * Builds the palette-picker content: two lines of text, one clickable row for each entry of
 * wheelPalettes, and a button at the end. Each row is marked selected when its id equals
 * app.wheelPaletteId and locked when the palette is VIP-only and vip is false. A locked click
 * passes false to WheelScreen$lambda$20 and then calls onVip. An unlocked click stores the palette
 * id first and then makes the same call. Row click handlers sit between U and p(false) calls and
 * are rebuilt only on input change. Each layout opened with Y is balanced by a later p(true),
 * innermost first.
 */
package com.dranorel.dbdj.ui.screens

import N.W0_2
import N.b1_2
import N.c1_2
import N.d0_2
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.data.wheelPalettes
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import l2.N6
import l2.U5
import l2.r5
import y.n_2
import y.v_2

internal class WheelPaletteContent(
    private val app: AppState,
    private val vip: Boolean,
    private val skin: Skin,
    private val onVip: () -> Unit,
    private val showPalettes: Q.c0_2,
) : Function2<Q.m_2, Int, Unit> {
    override fun invoke(composer: Q.m_2, changed: Int) {
        // Only changed == 2 (masked to its low two bits) allows skipping. Values 0, 1 and 3 always
        // render the body.
        if ((changed and 3) == 2) {
            val skipping = composer as Q.q_2
            if (skipping.B()) {
                skipping.P()
                return
            }
        }
        val item = c0.l_2.a
        val padded = androidx.compose.foundation.layout.a_2.h(item, 20f)
        val columnPolicy = v_2.a(y.i_2.c, c0.b_2.o, composer, 0)
        val composerImpl = composer as Q.q_2
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = c0.a_2.d(composer, padded)
        val constructor = A0.j_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        Q.d_2.R(A0.j_2.f, composer, columnPolicy)
        Q.d_2.R(A0.j_2.e, composer, columnLocals)
        val setHash = A0.j_2.g
        if (composerImpl.O || composerImpl.K() != columnHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(columnHash, composerImpl, columnHash, setHash)
        }
        Q.d_2.R(A0.j_2.d, composer, columnModifier)
        // The typography read here styles only the first text line. The second line uses a fixed
        // 12 size in ink.secondary.
        val typography = composerImpl.k(c1_2.a) as b1_2
        val ink = Ink
        W0_2.b("\u8f6c\u76d8\u914d\u8272", null, ink.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, typography.g, composer, 6, 0, 65530)
        val spacing4 = 4f
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(item, spacing4))
        W0_2.b("\u6362\u4e00\u5957\u989c\u8272\uff0c\u8f6c\u76d8\u7acb\u523b\u53d8\u4e2a\u6837", null, ink.secondary,
            r5.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
        val spacing14 = 14f
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(item, spacing14))
        composerImpl.U(563053994)
        // With an empty wheelPalettes, only the two text lines, the spacers and the button are
        // emitted.
        for (palette in wheelPalettes) {
            val selected = palette.id == app.wheelPaletteId
            // VIP-only palettes stay locked for non-VIP users
            val locked = palette.vip && !vip
            val clipped = U5.a(
                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0f, spacing4, 1),
                E.e_2.b(spacing14)
            )
            // A selected row gets skin.primary at 0.08f alpha; any other row uses j0.v_2.f.
            val background = if (selected) j0.v_2.c(skin.primary, 0.08f) else j0.v_2.f
            val rectangle = j0.O_2.a
            val backgroundModifier = androidx.compose.foundation.a_2.b(clipped, background, rectangle)
            composerImpl.U(353220658)
            // The non-short-circuit or runs all four change checks on every pass, so each input's
            // state stays recorded.
            val changedAny = composerImpl.g(locked) or composerImpl.f(onVip) or composerImpl.h(app) or
                composerImpl.h(palette)
            var onClick = composerImpl.K()
            // The handler is rebuilt when an input changed or K() returns the Q.l_2.a marker.
            // Otherwise the one stored by e0 on an earlier pass is reused.
            if (changedAny || onClick == Q.l_2.a) {
                // The lambda captures this iteration's locked and palette values, so each row acts
                // on its own palette.
                onClick = {
                    if (locked) {
                        WheelScreenKt.`WheelScreen$lambda$20`(showPalettes, false)
                        onVip()
                    } else {
                        // The palette id is stored before the close call, so app already holds the
                        // new selection when WheelScreen$lambda$20 runs.
                        app.updateWheelPalette(palette.id)
                        WheelScreenKt.`WheelScreen$lambda$20`(showPalettes, false)
                    }
                }
                composerImpl.e0(onClick)
            }
            composerImpl.p(false)
            val clickable = androidx.compose.foundation.a_2.d(backgroundModifier, false, null, onClick as () -> Unit, 7)
            val spacing10 = 10f
            val rowModifier = androidx.compose.foundation.layout.a_2.i(clickable, spacing10, spacing10)
            val centerVertically = c0.b_2.n
            val start = y.i_2.a
            val rowPolicy = y.h0_2.b(start, centerVertically, composer, 48)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = c0.a_2.d(composer, rowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            Q.d_2.R(A0.j_2.f, composer, rowPolicy)
            Q.d_2.R(A0.j_2.e, composer, rowLocals)
            if (composerImpl.O || composerImpl.K() != rowHash) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(rowHash, composerImpl, rowHash, setHash)
            }
            Q.d_2.R(A0.j_2.d, composer, rowMaterialized)
            val swatchShape = 8f
            // The swatch strip is clipped to an 8f rounded shape and given a 1f border of the same
            // shape.
            val swatchesModifier = N6.a(U5.a(item, E.e_2.b(swatchShape)), 1f, j0.O_2.c(285212672),
                E.e_2.b(swatchShape))
            val swatchesPolicy = y.h0_2.b(start, c0.b_2.m, composer, 0)
            val swatchesHash = composerImpl.P
            val swatchesLocals = composerImpl.m()
            val swatchesMaterialized = c0.a_2.d(composer, swatchesModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            Q.d_2.R(A0.j_2.f, composer, swatchesPolicy)
            Q.d_2.R(A0.j_2.e, composer, swatchesLocals)
            if (composerImpl.O || composerImpl.K() != swatchesHash) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(swatchesHash, composerImpl, swatchesHash, setHash)
            }
            Q.d_2.R(A0.j_2.d, composer, swatchesMaterialized)
            composerImpl.U(-2017802435)
            // At most eight colour swatches per palette
            for (color in D2.l_2.x(8, palette.colors)) {
                // The cast throws ClassCastException for any entry that is not a j0.v_2.
                val value = (color as j0.v_2).a
                n_2.a(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(item, spacing14), value,
                        rectangle),
                    composer, 0
                )
            }
            // p(false) balances U(-2017802435) around the swatch loop; p(true) balances the
            // strip's Y.
            composerImpl.p(false)
            composerImpl.p(true)
            y.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(item, spacing10))
            // The palette name takes skin.primary and the O0.k_2.i weight when selected, and
            // Ink.primary and O0.k_2.f otherwise.
            W0_2.b(palette.name, null, if (selected) skin.primary else Ink.primary, r5.b(14), null,
                if (selected) O0.k_2.i else O0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3072, 0, 131026)
            composerImpl.U(-1261078082)
            // The lock glyph and its 4f spacer are emitted only for locked rows. They sit inside
            // their own U/p(false) pair, so rows with and without them keep separate groups.
            if (locked) {
                y.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(item, spacing4))
                W0_2.b("\ud83d\udd12", null, 0L, r5.b(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3078, 0, 131062)
            }
            composerImpl.p(false)
            composerImpl.U(-1261071883)
            // A selected row gets a spacer built from a_2.Q() and then a check mark in
            // skin.primary.
            if (selected) {
                y.c_2.b(composer, com.google.android.gms.internal.mlkit_vision_common.a_2.Q())
                W0_2.b("\u2713", null, skin.primary, r5.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131058)
            }
            composerImpl.p(false)
            // Balances this row's Y; the p(false) after the loop balances U(563053994).
            composerImpl.p(true)
        }
        composerImpl.p(false)
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(item, 6f))
        composerImpl.U(563138740)
        var onClose = composerImpl.K()
        // Unlike the row handlers, this one is rebuilt only when K() returns the Q.l_2.a marker,
        // never on input change.
        if (onClose == Q.l_2.a) {
            onClose = ScreenActionThunk2(showPalettes, 17)
            composerImpl.e0(onClose)
        }
        composerImpl.p(false)
        // The button runs onClose when clicked and takes its content from the shared lambda_3.
        d0_2.d(onClose as () -> Unit, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null,
            null, `ComposableSingletons$WheelScreenKt`.INSTANCE.`getLambda_3$app_release`(), composer, 805306422, 508)
        composerImpl.p(true)
    }

    companion object {
        @JvmStatic
        fun closePalettes(showPalettes: Q.c0_2): Unit {
            WheelScreenKt.`WheelScreen$lambda$20`(showPalettes, false)
        }
    }
}
