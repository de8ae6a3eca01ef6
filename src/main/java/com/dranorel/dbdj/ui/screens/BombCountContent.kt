/*
 * Builds the bomb-count block of a game card as a Function3 that receives a scope, a composer and
 * change flags. The outer row holds a column with a title and a hint, followed by a nested stepper
 * row with a minus button, the current count and a plus button. The count is read and written only
 * through the GamesScreenKt helpers on the bombCount holder, and both button lambdas clamp the new
 * value to 1..5. The three Y() openings are matched by three p(true) calls: one after the hint,
 * and two at the end for the stepper row and then the outer row.
 */
package com.dranorel.dbdj.ui.screens

import A0.D0_2
import N.W0_2
import Q.a0_2
import Q.c0_2
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import l2.r5
import y.v_2

internal class BombCountContent(
    private val started: c0_2,
    private val skin: Skin,
    private val bombCount: a0_2
) : Function3<y.y_2, Q.m_2, Int, Unit> {

    override fun invoke(softCardScope: y.y_2, composer: Q.m_2, changed: Int) {
        // The body is skipped, after P, only when the two low bits of changed are exactly 0x10 and
        // B() on the composer is true; any other flag pattern runs the full layout.
        if ((changed and 0x11) == 0x10 && (composer as Q.q_2).B()) {
            composer.P()
            return
        }
        val verticalAlignment = c0.b_2.n
        val modifier = c0.l_2.a
        val horizontalArrangement = y.i_2.a
        val topRowPolicy = y.h0_2.b(horizontalArrangement, verticalAlignment, composer, 0x30)
        val composerImpl = composer as Q.q_2
        val topRowKeyHash = composerImpl.P
        val topRowLocals = composerImpl.m()
        val topRowModifier = c0.a_2.d(composer, modifier)
        val nodeFactory = A0.j_2.b
        val applier: D0_2 = composerImpl.a
        composerImpl.Y()
        // O chooses between l(nodeFactory) and h0(); either way the setters below run, but the key
        // hash setter runs only when O is set or the value read by K() differs from topRowKeyHash.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        val setMeasurePolicy = A0.j_2.f
        Q.d_2.R(setMeasurePolicy, composer, topRowPolicy)
        val setLocals = A0.j_2.e
        Q.d_2.R(setLocals, composer, topRowLocals)
        val setKeyHash = A0.j_2.g
        if (composerImpl.O || composerImpl.K() != topRowKeyHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash)
        }
        val setModifier = A0.j_2.d
        Q.d_2.R(setModifier, composer, topRowModifier)

        // Title and hint stacked on the left of the row
        val labelColumnModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q()
        val labelColumnPolicy = v_2.a(y.i_2.c, c0.b_2.o, composer, 0)
        val labelColumnKeyHash = composerImpl.P
        val labelColumnLocals = composerImpl.m()
        val labelColumnMaterialized = c0.a_2.d(composer, labelColumnModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        Q.d_2.R(setMeasurePolicy, composer, labelColumnPolicy)
        Q.d_2.R(setLocals, composer, labelColumnLocals)
        if (composerImpl.O || composerImpl.K() != labelColumnKeyHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(labelColumnKeyHash, composerImpl, labelColumnKeyHash, setKeyHash)
        }
        Q.d_2.R(setModifier, composer, labelColumnMaterialized)

        W0_2.b("炸弹数量", null, Ink.Primary, r5.b(14), null, O0.k_2.i, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 199686, 0, 131026)

        // The hint depends on isStarted(started). After the start, it tells the player to change
        // the number and press the button below to restart. Before the start, it gives the 1 to 5
        // range.
        val extra = if (GamesScreenKt.isStarted(started)) {
            "改数量后点下面按钮重新开始"
        } else {
            "1~5 颗，其余随机分布"
        }

        W0_2.b(extra, null, Ink.Secondary, r5.b(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 3072, 0, 131058)

        composerImpl.p(true)

        val stepperRowPolicy = y.h0_2.b(horizontalArrangement, verticalAlignment, composer, 0x30)
        val stepperRowKeyHash = composerImpl.P
        val stepperRowLocals = composerImpl.m()
        val stepperRowModifier = c0.a_2.d(composer, modifier)

        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        Q.d_2.R(setMeasurePolicy, composer, stepperRowPolicy)
        Q.d_2.R(setLocals, composer, stepperRowLocals)
        if (composerImpl.O || composerImpl.K() != stepperRowKeyHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(stepperRowKeyHash, composerImpl, stepperRowKeyHash, setKeyHash)
        }
        Q.d_2.R(setModifier, composer, stepperRowModifier)

        // canDec and canInc use the count at this pass. At 1 only the plus button is enabled, at 5
        // only the minus button is enabled, and at 3 both are enabled.
        val canDec = GamesScreenKt.bombCount(bombCount) > 1

        // The lambda is built only when K() returns the Q.l_2.a sentinel and is then passed to e0.
        // It reads bombCount when clicked instead of capturing the number, so one instance stays
        // correct as the count changes. From 1, next is 0 and the clamp writes 1 again.
        composerImpl.U(-1945488812)
        var decrement = composerImpl.K()
        val empty = Q.l_2.a
        if (decrement == empty) {
            // Never goes below one bomb
            decrement = {
                val next = GamesScreenKt.bombCount(bombCount) - 1
                GamesScreenKt.setBombCount(bombCount, if (next >= 1) next else 1)
            }
            composerImpl.e0(decrement)
        }
        val onDecrement = decrement as () -> Unit
        composerImpl.p(false)
        GamesScreenKt.StepButton("−", canDec, onDecrement, composer, 390)

        // The count is shown in skin.Primary, so its colour follows the skin passed to the
        // constructor rather than the fixed Ink colours of the labels.
        W0_2.b(GamesScreenKt.bombCount(bombCount).toString(), androidx.compose.foundation.layout.a_2.j(modifier, 14, 0f, 2),
                skin.Primary, r5.b(18), null, O0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199728, 0, 131024)

        val canInc = GamesScreenKt.bombCount(bombCount) < 5

        // As with the minus button, only the sentinel is checked. From 5, next is 6 and the clamp
        // writes 5.
        composerImpl.U(-1945473901)
        var increment = composerImpl.K()
        if (increment == empty) {
            // Never goes above five bombs
            increment = {
                val next = GamesScreenKt.bombCount(bombCount) + 1
                GamesScreenKt.setBombCount(bombCount, if (next > 5) 5 else next)
            }
            composerImpl.e0(increment)
        }
        val onIncrement = increment as () -> Unit
        composerImpl.p(false)
        GamesScreenKt.StepButton("＋", canInc, onIncrement, composer, 390)

        // The first call closes the stepper row and the second closes the outer row. Dropping
        // either one would leave the later content nested inside the row.
        composerImpl.p(true)
        composerImpl.p(true)
    }
}
