/*
 * Renders the account card in a column scope: a title, then the current phone number as a
 * non-clickable row, then logout and delete rows. Each of the two action handlers sits between
 * U(...) and p(false). Each handler only passes true to setConfirmLogout or setConfirmDelete, and
 * nothing in this class reads those flags back.
 */
package com.dranorel.dbdj.ui.screens

import Q.c0_2
import Q.l_2
import Q.m_2
import Q.q_2
import com.dranorel.dbdj.data.AccountState
import y.y_2

// 「账号与安全」卡片：显示当前账号；点「退出登录」「注销账号」只把对应的确认标记置为 true，
// 后续由 MineScreen 处理。
internal class AccountSectionContent(
    private val account: AccountState,
    private val confirmLogout: c0_2,
    private val confirmDelete: c0_2,
) : Function3<y_2, m_2, Int, Unit> {
    override operator fun invoke(column: y_2, composer: m_2, changed: Int) {
        // When changed masked with 0x11 equals 0x10 and B() returns true, P() is called and every
        // row is skipped; otherwise all four rows are emitted again.
        if (changed and 0x11 == 0x10 && (composer as q_2).B()) {
            composer.P()
            return
        }
        SectionTitle("账号与安全", composer, 6)
        RowItem("当前账号", account.phone, false, null, null, composer, 390, 24)
        val impl = composer as q_2
        impl.U(782033852)
        var onLogout = impl.K()
        // A new handler is built only when K() returns the l_2.a marker. It captures only the flag
        // holder, so unlike the data card no h(...) check forces a rebuild.
        if (onLogout === l_2.a) {
            onLogout = { setConfirmLogout(confirmLogout, true) }
            impl.e0(onLogout)
        }
        impl.p(false)
        RowItem("退出登录", "解除本机与该手机号的绑定", true, onLogout as () -> Unit, null, impl, 3510, 16)
        impl.U(782041692)
        var onDelete = impl.K()
        if (onDelete === l_2.a) {
            onDelete = { setConfirmDelete(confirmDelete, true) }
            impl.e0(onDelete)
        }
        impl.p(false)
        RowItem("注销账号", "永久删除账号、会员与订单记录", true, onDelete as () -> Unit, null, impl, 3510, 16)
    }
}
