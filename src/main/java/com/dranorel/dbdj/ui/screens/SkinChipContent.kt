/*
 * Emits one chip for each entry of skins: a column node holding a gradient circle with an optional
 * lock or check mark, then a gap and the skin name. A chip is locked when its skin is VIP and
 * account.vipActive is false. Clicking a locked chip only sets vipTips; otherwise it calls
 * app.updateSkin with that skin's id. Within each iteration, every Y() is matched by a later
 * p(true), and every U(...) by p(false). An early exit between them would break that pairing.
 */
package com.dranorel.dbdj.ui.screens

import N.W0_2
import Q.c0_2
import Q.l_2
import Q.m_2
import Q.q_2
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.ui.theme.skins
import l2.N6
import l2.U5
import l2.r5
import y.Q_2
import y.n_2
import y.v_2
import y0.D_2

// 每个皮肤一枚色块：VIP 皮肤在会员未开通时显示锁，点击只把 vipTips 置为 true；否则切换到该皮肤。
internal class SkinChipContent(
    private val app: AppState,
    private val account: AccountState,
    private val vipTips: c0_2,
    private val skin: Skin,
) : Function3<Q_2, m_2, Int, Unit> {
    override operator fun invoke(row: Q_2, composer: m_2, changed: Int) {
        if (changed and 0x11 == 0x10 && (composer as q_2).B()) {
            composer.P()
            return
        }
        for (s in skins) {
            // Selection compares ids only, so it drives the outline, the check mark, the label
            // colour and the weight together.
            val selected = s.id == app.skinId
            // Non-VIP skins are never locked, and a VIP skin unlocks as soon as account.vipActive
            // is true.
            val locked = s.vip && !account.vipActive
            val modifier = c0.l_2.a
            val chipModifier = U5.a(androidx.compose.foundation.layout.c_2.j(62), E.e_2.b(16))
            val impl = composer as q_2
            impl.U(416820993)
            // Any change to locked, app or the skin s rebuilds the handler. Because or does not
            // short-circuit, g, h and f are all evaluated.
            val clickInvalid = impl.g(locked) or impl.h(app) or impl.f(s)
            var onClick = impl.K()
            if (clickInvalid || onClick === l_2.a) {
                // locked is captured as computed in this pass, so a chip drawn locked keeps
                // raising vipTips until the lambda is rebuilt.
                val click = {
                    if (locked) {
                        setVipTips(vipTips, true)
                    } else {
                        app.updateSkin(s.id)
                    }
                }
                impl.e0(click)
                onClick = click
            }
            impl.p(false)
            val columnModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.d(chipModifier, false, null, onClick as () -> Unit, 7), 0.0f, 8, 1,
            )

            // 竖排节点：色块、间距、名称，水平居中
            val columnPolicy = v_2.a(y.i_2.c, c0.b_2.p, impl, 48)
            // The hash, the locals and the materialized modifier are read before Y(). The new-node
            // branch (impl.O true) then calls l(nodeFactory), otherwise h0().
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnMaterialized = c0.a_2.d(impl, columnModifier)
            val nodeFactory = A0.j_2.b
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.h0()
            }
            val setMeasurePolicy = A0.j_2.f
            Q.d_2.R(setMeasurePolicy, impl, columnPolicy)
            val setLocals = A0.j_2.e
            Q.d_2.R(setLocals, impl, columnLocals)
            val setHash = A0.j_2.g
            // The hash is written only for a new node, or when K() differs from the hash captured
            // above.
            if (impl.O || impl.K() != columnHash) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(columnHash, impl, columnHash, setHash)
            }
            val setModifier = A0.j_2.d
            Q.d_2.R(setModifier, impl, columnMaterialized)

            // 圆形渐变色块，选中时加白色描边
            val circle = E.e_2.a
            // The fill is a two-stop gradient from s.primary to s.secondary on a circle built with
            // 36. When selected, N6.a adds a stroke built from 3, j0.v_2.c and the same circle;
            // unselected chips append the plain modifier, which adds nothing.
            val swatch = androidx.compose.foundation.a_2.a(
                U5.a(androidx.compose.foundation.layout.c_2.g(modifier, 36), circle),
                j0.G_2(listOf(s.primary, s.secondary), 0L, 9187343241974906880L, 0),
            ).g(if (selected) N6.a(modifier, 3, j0.v_2.c, circle) else modifier)

            // 居中叠放节点：锁或对勾
            val boxPolicy: D_2 = n_2.e(c0.b_2.h, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = c0.a_2.d(impl, swatch)
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.h0()
            }
            Q.d_2.R(setMeasurePolicy, impl, boxPolicy)
            Q.d_2.R(setLocals, impl, boxLocals)
            if (impl.O || impl.K() != boxHash) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(boxHash, impl, boxHash, setHash)
            }
            Q.d_2.R(setModifier, impl, boxMaterialized)
            // The lock takes priority over the check mark, so a locked skin is never shown
            // checked, even when app.skinId matches it.
            if (locked) {
                impl.U(1505003516)
                W0_2.b("🔒", null, 0L, r5.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 3078, 0, 131062)
                impl.p(false)
            } else if (selected) {
                impl.U(1505006000)
                W0_2.b("✓", null, j0.v_2.c, r5.b(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 3462, 0, 131058)
                impl.p(false)
            } else {
                // Even the empty branch opens and closes its own U(...) group, so all three
                // branches keep the same pairing.
                impl.U(-589374398)
                impl.p(false)
            }
            // This closes the box started by the second Y(); the spacer and the label after it
            // belong to the column.
            impl.p(true)
            y.c_2.b(impl, androidx.compose.foundation.layout.c_2.c(modifier, 6))
            W0_2.b(
                s.name,
                null,
                when {
                    // Selected is tested first, so a selected but locked chip gets skin.primary
                    // for its label even though its check mark is hidden. A locked chip passes
                    // Ink.secondary and 0.7 to j0.v_2.c.
                    selected -> skin.primary
                    locked -> j0.v_2.c(Ink.secondary, 0.7f)
                    else -> Ink.secondary
                },
                r5.b(10),
                null,
                if (selected) O0.k_2.i else O0.k_2.f,
                null, 0L, null, null, 0L, 2, false, 1, 0, null, null, impl, 3072, 3120, 120786,
            )
            // This closes the column started by the first Y() of this chip.
            impl.p(true)
        }
    }
}
