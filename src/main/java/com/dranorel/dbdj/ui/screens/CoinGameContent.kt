/*
 * Builds the coin-flip card. A full-width area of height 200 centres a 120-sized gold coin whose
 * graphics layer is turned by the rotate value. A face label sits on the coin and is turned back
 * whenever the coin shows its back. Below it come a status line, a heads and tails tally and a
 * flip button. The button passes all six holders to GamesScreenKt.flipCoin, while this content
 * only reads busy, face, heads, tails and rotate.
 */
package com.dranorel.dbdj.ui.screens

import A0.D0_2
import N.W0_2
import Q.a0_2
import Q.c0_2
import Z2.v_2
import androidx.compose.foundation.layout.FillElement
import com.dranorel.dbdj.ui.components.CommonKt
import com.dranorel.dbdj.ui.theme.Ink
import j0.D_2
import j0.Q_2
import l2.U5
import l2.W5
import l2.r5
import y.n_2

internal class CoinGameContent(
    private val scope: v_2,
    private val rotate: s.c_2,
    private val face: a0_2,
    private val busy: c0_2,
    private val heads: a0_2,
    private val tails: a0_2
) : Function3<y.y_2, Q.m_2, Int, Unit> {

    override fun invoke(softCardScope: y.y_2, composer: Q.m_2, changed: Int) {
        // The body is skipped, after P, only when the low flag bits equal 0x10 and B() on the
        // composer is true.
        if ((changed and 0x11) == 0x10 && (composer as Q.q_2).B()) {
            composer.P()
            return
        }
        val modifier = c0.l_2.a
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val coinAreaModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 200)
        val center = c0.b_2.h
        val coinAreaPolicy = n_2.e(center, false)
        val composerImpl = composer as Q.q_2
        val coinAreaKeyHash = composerImpl.P
        val coinAreaLocals = composerImpl.m()
        val coinAreaMaterialized = c0.a_2.d(composer, coinAreaModifier)
        val nodeFactory = A0.j_2.b
        val applier: D0_2 = composerImpl.a
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }

        val setMeasurePolicy = A0.j_2.f
        Q.d_2.R(setMeasurePolicy, composer, coinAreaPolicy)
        val setLocals = A0.j_2.e
        Q.d_2.R(setLocals, composer, coinAreaLocals)

        val setKeyHash = A0.j_2.g
        if (composerImpl.O || composerImpl.K() != coinAreaKeyHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(coinAreaKeyHash, composerImpl, coinAreaKeyHash, setKeyHash)
        }

        val setModifier = A0.j_2.d
        Q.d_2.R(setModifier, composer, coinAreaMaterialized)
        val coinSize = androidx.compose.foundation.layout.c_2.g(modifier, 120)

        // The spin block is rebuilt when h(rotate) reports a change or the slot holds the
        // sentinel. It calls rotate.d() inside the block, so the angle is read each time the layer
        // block runs, not fixed when the block is built.
        composerImpl.U(687632552)
        val rotateChanged = composerImpl.h(rotate)
        var spinLayer = composerImpl.K()
        val empty = Q.l_2.a
        if (rotateChanged || spinLayer == empty) {
            // Spins the coin around its vertical axis with some camera distance
            spinLayer = { layer: D_2 ->
                val angle = (rotate.d() as Number).toFloat()
                val layerScope = layer as Q_2
                layerScope.e(angle)
                layerScope.d(layerScope.v.c() * 14f)
            }
            composerImpl.e0(spinLayer)
        }
        val spinBlock = spinLayer as (D_2) -> Unit
        composerImpl.p(false)

        val spinningCoin = androidx.compose.ui.graphics.a_2.a(coinSize, spinBlock)
        val coinShape = E.e_2.a
        val shadowed = U5.a(W5.a(spinningCoin, 10, coinShape, 0L, 0L, 28), coinShape)
        val lightGold = j0.v_2(j0.O_2.d(0xFFFFE082))
        val darkGold = j0.v_2(j0.O_2.d(0xFFFFB300))
        val coinBrush = j0.p_2.i(D2.m_2.e(arrayOf(lightGold, darkGold)), 0L, 0f, 14)

        val coinModifier = androidx.compose.foundation.a_2.a(shadowed, coinBrush)
        val coinPolicy = n_2.e(center, false)
        val coinKeyHash = composerImpl.P
        val coinLocals = composerImpl.m()
        val coinMaterialized = c0.a_2.d(composer, coinModifier)

        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }

        Q.d_2.R(setMeasurePolicy, composer, coinPolicy)
        Q.d_2.R(setLocals, composer, coinLocals)
        if (composerImpl.O || composerImpl.K() != coinKeyHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(coinKeyHash, composerImpl, coinKeyHash, setKeyHash)
        }

        Q.d_2.R(setModifier, composer, coinMaterialized)

        // Adding 360 before the second modulo keeps negative angles inside 0..360. For example,
        // -100 % 360 is -100, plus 360 is 260, and 260 % 360 is 260, which is mirrored. An angle
        // of 450 gives 90, which is not mirrored because both bounds are strict.
        val normalizedAngle = (((rotate.d() as Number).toFloat() % 360f) + 360f) % 360f
        // Past a quarter turn the back of the coin faces the viewer
        val mirrored = normalizedAngle > 90f && normalizedAngle < 270f
        // A face value of 0 shows 正; every other value shows 反.
        val faceLabel = if (GamesScreenKt.face(face) == 0) "正" else "反"
        val faceFontSize = r5.b(44)
        val faceWeight = O0.k_2.j
        val faceColor = j0.O_2.d(0xFF7A4C00)

        // This block is keyed on mirrored through g(). It captures mirrored as a plain value and
        // does not read rotate, so only a rebuild when the coin crosses 90 or 270 degrees flips
        // the label.
        composerImpl.U(472115806)
        val mirroredChanged = composerImpl.g(mirrored)
        var uprightLayer = composerImpl.K()
        if (mirroredChanged || uprightLayer == empty) {
            // Turns the label back so it does not show mirrored
            uprightLayer = { layer: D_2 ->
                val angle = if (mirrored) 180f else 0f
                (layer as Q_2).e(angle)
            }
            composerImpl.e0(uprightLayer)
        }
        val uprightBlock = uprightLayer as (D_2) -> Unit
        composerImpl.p(false)

        W0_2.b(faceLabel, androidx.compose.ui.graphics.a_2.a(modifier, uprightBlock), faceColor, faceFontSize, null,
                faceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024)

        // These two calls close the coin opened at 237 and then the 200-high area opened at 186,
        // so the label is drawn inside the coin while the status, tally and button that follow
        // come after the area.
        composerImpl.p(true)
        composerImpl.p(true)

        // While busy, the status shows a rolling message regardless of face. Otherwise it reports
        // heads for 0 and tails for anything else, matching the label on the coin.
        val str2 = if (GamesScreenKt.isBusy(busy)) {
            "翻滚中…"
        } else if (GamesScreenKt.face(face) == 0) {
            "结果：正面"
        } else {
            "结果：反面"
        }

        W0_2.b(str2, fillWidth, Ink.Secondary, r5.b(16), null, O0.k_2.h, null, 0L, null, U0.i_2(3), 0L, 0, false,
                0, 0, null, null, composer, 199728, 0, 130512)

        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8))

        // The tally is rebuilt from headsCount and tailsCount on every pass, together with the two
        // label strings.
        val tally = A0.y_2.p(GamesScreenKt.headsCount(heads), GamesScreenKt.tailsCount(tails), "正面 ", " · 反面 ")

        W0_2.b(tally, fillWidth, j0.v_2.c(Ink.Secondary, 0.85f), r5.b(12), null, null, null, 0L, null, U0.i_2(3),
                0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544)

        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14))

        // canFlip disables the button while isBusy(busy) is true. The lambda itself passes busy to
        // flipCoin without checking it.
        val canFlip = !GamesScreenKt.isBusy(busy)
        val buttonColors = D2.m_2.e(arrayOf(
            j0.v_2(j0.O_2.d(0xFFFFB020)),
            j0.v_2(j0.O_2.d(0xFFFF7A00))
        ))

        composerImpl.U(252621140)
        // Only scope and rotate are compared. busy, face, heads and tails are captured as they
        // were when the lambda was first built.
        val inputsChanged = composerImpl.h(scope) or composerImpl.h(rotate)
        var flipAction = composerImpl.K()
        if (inputsChanged || flipAction == empty) {
            flipAction = {
                GamesScreenKt.flipCoin(scope, busy, rotate, face, heads, tails)
            }
            composerImpl.e0(flipAction)
        }
        val onFlip = flipAction as () -> Unit
        composerImpl.p(false)

        CommonKt.GradientButton("抛一次", onFlip, null, buttonColors, canFlip, 0f, composer, 3078, 36)
    }
}
