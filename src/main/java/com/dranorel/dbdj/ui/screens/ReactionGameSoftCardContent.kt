/*
 * Renders the reaction-test card: a tap area whose background colour, label and label size follow
 * the phase value, a row showing this round's best and the average over recorded rounds, and the
 * all-time best held in AppState. Phase 1 shows 等待… and phase 2 shows 点我！. In any other phase the
 * card shows the last time, or the start prompt 开始 when no time is recorded, plus a tip. Every tap
 * goes to one cached thunk that carries app, scope and all the state holders. The companion
 * handleTap forwards those same arguments to ReactionGame_handleTap. Box, column and row nodes are
 * each set up in the same order: measure policy, local map, key hash, then modifier.
 */
package com.dranorel.dbdj.ui.screens

import C2.o_2

import N.W0_2

import Q.a0_2

import Z2.v_2

import androidx.compose.foundation.layout.FillElement

import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin

import l2.U5
import l2.r5

import y.n_2

import y0.D_2

/** Inline lambda extracted from the `SoftCard` content block of its host screen composable. */
internal class ReactionGameSoftCardContent(
    private val skin: Skin,
    private val scope: v_2,
    private val app: AppState,
    private val phase: a0_2,
    private val tip: Q.c0_2,
    private val greenAt: Q.c0_2,
    private val lastMs: a0_2,
    private val round: a0_2,
    private val total: a0_2,
    private val best: a0_2,
) : P2.f_2 {
    /**
     * Same untyped bridge as in the number card: it casts the arguments, calls the typed overload
     * and returns o_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as y.y_2, p2 as Q.m_2?, (p3 as Number).toInt())
        return o_2.a
    }

    fun invoke(SoftCard: y.y_2, composer: Q.m_2?, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as Q.q_2
            if (skippingComposer.B()) {
                skippingComposer.P()
                return
            }
        }
        val modifier = c0.l_2.a
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val clipped = U5.a(
            androidx.compose.foundation.layout.c_2.c(
                fillMaxWidth,
                220
            ), E.e_2.b(20)
        )
        // Phases 1 and 2 get fixed colour constants. Any other phase, including 0, uses the skin
        // primary colour passed with 0.1 to j0.v_2.c.
        val phase1 = ReactionGame_phase(phase)
        val background = androidx.compose.foundation.a_2.b(
            clipped,
            when (phase1) {
                1 -> j0.O_2.d(4282071877L)
                2 -> j0.O_2.d(4280534354L)
                else -> j0.v_2.c(skin.primary_0d7_KjU, 0.1f)
            },
            j0.O_2.a
        )
        val composerImpl = composer as Q.q_2
        composerImpl.U(538752721)
        // Unlike the number card, the thunk is also rebuilt whenever h returns true for scope or
        // for app. The non-short-circuit `or` makes both h calls run on every pass.
        val changedInputs: Boolean = composerImpl.h(scope) or composerImpl.h(app)
        var rememberedValue: Any? = composerImpl.K()
        if (changedInputs || rememberedValue === Q.l_2.a) {
            // The state holders are passed as object references, so a reused thunk still points at
            // the same holders. Only scope and app are checked for change.
            rememberedValue = ScreenActionThunk(
                app,
                phase,
                scope,
                tip,
                greenAt,
                lastMs,
                round,
                total,
                best
            )
            composerImpl.e0(rememberedValue)
        }
        val onTap = rememberedValue as P2.a_2
        composerImpl.p(false)
        // The click handler wraps the background modifier, so taps anywhere on the coloured area
        // reach onTap, not only taps on the label.
        val clickable = androidx.compose.foundation.a_2.d(
            background,
            false,
            null,
            onTap,
            7
        )
        val center = c0.b_2.h
        // The box centres its child, which keeps the label column in the middle of the tap area.
        val boxMeasurePolicy: D_2 = n_2.e(
            center,
            false
        )
        val mCompositionKeyHash = composerImpl.P
        val boxLocalMap = composerImpl.m()
        val boxModifier = c0.a_2.d(composerImpl, clickable)
        val nodeConstructor = A0.j_2.b
        composerImpl.Y()
        if (composerImpl.O)
            composerImpl.l(nodeConstructor)
        else
            composerImpl.h0()
        val setMeasurePolicy = A0.j_2.f
        Q.d_2.R(
            setMeasurePolicy,
            composerImpl,
            boxMeasurePolicy
        )
        val setLocalMap = A0.j_2.e
        Q.d_2.R(
            setLocalMap,
            composerImpl,
            boxLocalMap
        )
        val setCompositeKeyHash = A0.j_2.g
        if (composerImpl.O || composerImpl.K() != mCompositionKeyHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(mCompositionKeyHash, composerImpl, mCompositionKeyHash, setCompositeKeyHash)
        }
        val setModifier = A0.j_2.d
        Q.d_2.R(
            setModifier,
            composerImpl,
            boxModifier
        )
        val centerHorizontally = c0.b_2.p
        // The column reuses nodeConstructor and the same setter values that the box used.
        val columnMeasurePolicy = y.v_2.a(y.i_2.c, centerHorizontally, composerImpl, 48)
        val mCompositionKeyHash2 = composerImpl.P
        val columnLocalMap = composerImpl.m()
        val columnModifier = c0.a_2.d(composerImpl, modifier)
        composerImpl.Y()
        if (composerImpl.O)
            composerImpl.l(nodeConstructor)
        else
            composerImpl.h0()
        Q.d_2.R(
            setMeasurePolicy,
            composerImpl,
            columnMeasurePolicy
        )
        Q.d_2.R(
            setLocalMap,
            composerImpl,
            columnLocalMap
        )
        if (composerImpl.O || composerImpl.K() != mCompositionKeyHash2) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(mCompositionKeyHash2, composerImpl, mCompositionKeyHash2, setCompositeKeyHash)
        }
        Q.d_2.R(
            setModifier,
            composerImpl,
            columnModifier
        )
        // Examples: phase 0 with lastMs 235 shows "235ms"; phase 0 with lastMs 0 shows 开始.
        val label = when (ReactionGame_phase(phase)) {
            1 -> "等待…"
            2 -> "点我！"
            else -> {
                if (ReactionGame_lastMs(lastMs) > 0)
                    "${ReactionGame_lastMs(lastMs)}ms"
                else
                    "开始"
            }
        }
        // Size 42 applies only when phase is 0 and lastMs is positive. Every other case, including
        // the start prompt, uses 26.
        val labelSize = r5.b(
            if (ReactionGame_phase(phase) == 0 && ReactionGame_lastMs(
                    lastMs
                ) > 0
            ) 42 else 26
        )
        val bold = O0.k_2.j
        // Phases 1 and 2 share the colour j0.v_2.c; any other phase uses the skin primary colour.
        val labelColor = when (ReactionGame_phase(phase)) {
            1 -> j0.v_2.c
            2 -> j0.v_2.c
            else -> skin.primary_0d7_KjU
        }
        W0_2.b(
            label,
            null,
            labelColor,
            labelSize,
            null,
            bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            196608,
            0,
            131026
        )
        composerImpl.U(-1036162214)
        // The spacer and the tip exist only in phase 0, so they disappear while waiting and while
        // prompting a tap.
        if (ReactionGame_phase(phase) == 0) {
            y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, 6))
            val tipText = ReactionGame_tip(tip)
            val tipSize = r5.b(12)
            W0_2.b(
                tipText,
                null,
                Ink.secondary_0d7_KjU,
                tipSize,
                null,
                null,
                null,
                0L,
                null,
                U0.i_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                3072,
                0,
                130546
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)
        composerImpl.p(true)
        y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, 12))
        val spaceBetween = y.i_2.f
        // The spaceBetween arrangement pushes the best and average texts to opposite ends of the
        // full-width row.
        val rowMeasurePolicy = y.h0_2.b(spaceBetween, c0.b_2.m, composerImpl, 6)
        val mCompositionKeyHash3 = composerImpl.P
        val rowLocalMap = composerImpl.m()
        val rowModifier = c0.a_2.d(composerImpl, fillMaxWidth)
        composerImpl.Y()
        if (composerImpl.O)
            composerImpl.l(nodeConstructor)
        else
            composerImpl.h0()
        Q.d_2.R(
            setMeasurePolicy,
            composerImpl,
            rowMeasurePolicy
        )
        Q.d_2.R(
            setLocalMap,
            composerImpl,
            rowLocalMap
        )
        if (composerImpl.O || composerImpl.K() != mCompositionKeyHash3) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(mCompositionKeyHash3, composerImpl, mCompositionKeyHash3, setCompositeKeyHash)
        }
        Q.d_2.R(
            setModifier,
            composerImpl,
            rowModifier
        )
        // Unlike the average and all-time lines, the round best is shown with no zero check.
        val bestText = A0.y_2.q("本轮最好 ", ReactionGame_best(best), " ms")
        val bestSize = r5.b(12)
        W0_2.b(
            bestText,
            null,
            Ink.secondary_0d7_KjU,
            bestSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            3072,
            0,
            131058
        )
        // Example: total 900 and round 3 show 平均 300 ms · 3 次. When round is 0 the card shows
        // 还没有记录, and the division is never evaluated.
        val averageText = if (ReactionGame_round(round) > 0) "平均 ${(ReactionGame_total(
                total
            ) / ReactionGame_round(round))} ms · ${ReactionGame_round(round)} 次" else "还没有记录"
        val averageSize = r5.b(12)
        W0_2.b(
            averageText,
            null,
            Ink.secondary_0d7_KjU,
            averageSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            3072,
            0,
            131058
        )
        composerImpl.p(true)
        y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(modifier, 4))
        // Reads bestReactionMs from AppState directly and shows 历史最佳 — until it is positive. A
        // positive value goes to A0.y_2.q together with the prefix and " ms".
        val allTimeText = if (app.bestReactionMs > 0) A0.y_2.q("历史最佳 ", app.bestReactionMs, " ms") else "历史最佳 —"
        val allTimeSize = r5.b(12)
        W0_2.b(
            allTimeText,
            null,
            skin.primary_0d7_KjU,
            allTimeSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            3072,
            0,
            131058
        )
    }

    companion object {
        @JvmStatic
        fun handleTap(
            app: AppState,
            phase: a0_2,
            scope: v_2,
            tip: Q.c0_2,
            greenAt: Q.c0_2,
            lastMs: a0_2,
            round: a0_2,
            total: a0_2,
            best: a0_2
        ): o_2 {
            // Forwards every argument unchanged and returns o_2.a. Its parameter order (app,
            // phase, scope, tip, greenAt, lastMs, round, total, best) is the same as the
            // ScreenActionThunk constructor's.
            ReactionGame_handleTap(app, phase, scope, tip, greenAt, lastMs, round, total, best)
            return o_2.a
        }
    }
}
