/*
 * Renders the preset-list row at a given index. It reads items[index] as a Preset and marks it
 * locked when it is VIP-only and vip is false. It then lays out an emoji, a column with the title
 * and an item count, and an action label inside a rounded, clickable row. The click handler is a
 * PresetApplyAction that is read back through composerImpl.K and rebuilt only when an input
 * reports a change. The row and the column each start with Y and are filled through Q.d_2.R calls;
 * each is matched by a later p(true), inner column first.
 */
package com.dranorel.dbdj.ui.screens

import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.data.Preset
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import l2.U5
import l2.r5
import y.v_2
import N.W0_2

class PresetItemContent(
    private val items: List<*>,
    private val vip: Boolean,
    private val onVip: () -> Unit,
    private val app: AppState,
    private val showPresets: Q.c0_2,
    private val skin: Skin,
) : Function4<z.b_2, Int, Q.m_2, Int, Unit> {
    override fun invoke(
        scope: z.b_2,
        index: Int,
        composer: Q.m_2,
        changed: Int
    ) {
        // Each parameter's bits are filled in only when the caller left them at zero. Example:
        // when changed has 0 in bits 6, dirty gains 4 if f(scope) is true and 2 otherwise.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if ((composer as Q.q_2).f(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Q.q_2).d(index)) 32 else 16)
        }
        // 0x93 is 147 (128+16+2+1) and 146 is 128+16+2. The test passes only when bits 2, 16 and
        // 128 are set and bit 1 is clear. Example: changed = 128, with f and d both false, gives
        // dirty = 146, so B() is consulted and P() then return skips the body.
        if ((dirty and 0x93) == 146) {
            val skipping = composer as Q.q_2
            if (skipping.B()) {
                skipping.P()
                return
            }
        }
        // The cast throws ClassCastException if the entry at index is not a Preset.
        val preset = items[index] as Preset
        val composerImpl = composer as Q.q_2
        composerImpl.U(1874802067)
        // VIP-only presets stay locked for non-VIP users
        val locked = preset.vip && !vip
        val item = c0.l_2.a
        // The row is padded 3f vertically, clipped to a 14f rounded shape and given a fixed
        // background colour.
        val background = androidx.compose.foundation.a_2.b(
            U5.a(
                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 3f, 1),
                E.e_2.b(14f)
            ),
            j0.O_2.d(4294440954L),
            j0.O_2.a
        )
        composerImpl.U(-2017720835)
        // The non-short-circuit or makes all four change checks run on every pass, not just up to
        // the first true.
        val changedAny = composerImpl.g(locked) or composerImpl.f(onVip) or composerImpl.h(this.app) or
            composerImpl.h(preset)
        var onClick = composerImpl.K()
        // A new action is built when any captured input changed, or when K() returns the Q.l_2.a
        // marker, as happens on the first pass. Otherwise the handler stored earlier through e0 is
        // reused.
        if (changedAny || onClick == Q.l_2.a) {
            val presetApplyAction = PresetApplyAction(locked, onVip, this.app, preset, this.showPresets)
            composerImpl.e0(presetApplyAction)
            onClick = presetApplyAction
        }
        // Balances the U(-2017720835) call opened just before the change checks.
        composerImpl.p(false)
        val rowModifier = androidx.compose.foundation.layout.a_2.i(
            androidx.compose.foundation.a_2.d(background, false, null, onClick as () -> Unit, 7), 12f, 11f)
        val rowPolicy = y.h0_2.b(y.i_2.a, c0.b_2.n, composerImpl, 48)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowMaterialized = c0.a_2.d(composerImpl, rowModifier)
        val constructor = A0.j_2.b
        composerImpl.Y()
        // O selects between creating the node through l(constructor) and calling h0() instead.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        Q.d_2.R(A0.j_2.f, composerImpl, rowPolicy)
        Q.d_2.R(A0.j_2.e, composerImpl, rowLocals)
        val setHash = A0.j_2.g
        // The L call runs only when O is set or the value from K() differs from rowHash.
        if (composerImpl.O || composerImpl.K() != rowHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(rowHash, composerImpl, rowHash, setHash)
        }
        Q.d_2.R(A0.j_2.d, composerImpl, rowMaterialized)
        W0_2.b(preset.emoji, null, 0L, r5.b(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3072, 0, 131062)
        y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.g(item, 10f))
        val columnModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.Q()
        val columnPolicy = v_2.a(y.i_2.c, c0.b_2.o, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = c0.a_2.d(composerImpl, columnModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        Q.d_2.R(A0.j_2.f, composerImpl, columnPolicy)
        Q.d_2.R(A0.j_2.e, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.K() != columnHash) {
            com.google.android.gms.internal.mlkit_vision_common.a_2.L(columnHash, composerImpl, columnHash, setHash)
        }
        Q.d_2.R(A0.j_2.d, composerImpl, columnMaterialized)
        val ink = Ink
        W0_2.b(preset.title, null, ink.primary, r5.b(14), null, O0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, 199680, 0, 131026)
        // Example: a preset with 3 items gives "3 个选项".
        val countText = preset.items.size.toString() + " 个选项"
        W0_2.b(countText, null, ink.secondary, r5.b(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composerImpl, 3072, 0, 131058)
        composerImpl.p(true)
        // A locked row shows the lock label in ink.secondary; an unlocked one shows the apply
        // label in skin.primary.
        val label = if (locked) "\ud83d\udd12 会员" else "套用"
        val labelColor = if (locked) ink.secondary else skin.primary
        W0_2.b(label, null, labelColor, r5.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 3072, 0, 131058)
        // Balances the row's Y call; the p(false) after it balances U(1874802067).
        composerImpl.p(true)
        composerImpl.p(false)
    }
}
