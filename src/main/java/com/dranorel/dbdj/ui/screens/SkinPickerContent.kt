/*
 * Renders the theme-skin card in a column: a title, a spacer built with 4, a caption, a spacer
 * built with 14, then a full-width J_2 row with the values 6 and 8. Its content is a
 * SkinChipContent built from the same app, account, vipTips and skin. Both text styles come from
 * the b1_2 value that k(c1_2.a) returns.
 */
package com.dranorel.dbdj.ui.screens

import N.W0_2
import N.b1_2
import N.c1_2
import Q.Q0_2
import Q.c0_2
import Q.m_2
import Q.q_2
import androidx.compose.foundation.layout.FillElement
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import y.J_2
import y.f_2
import y.y_2

// 「主题皮肤」卡片：标题、说明，以及按行自动换行排列的皮肤色块。
internal class SkinPickerContent(
    private val app: AppState,
    private val account: AccountState,
    private val vipTips: c0_2,
    private val skin: Skin,
) : Function3<y_2, m_2, Int, Unit> {
    override operator fun invoke(column: y_2, composer: m_2, changed: Int) {
        if (changed and 0x11 == 0x10 && (composer as q_2).B()) {
            composer.P()
            return
        }
        val typography: Q0_2 = c1_2.a
        // The title takes the h field and the caption below takes the l field of the same
        // typography object.
        val titleStyle = ((composer as q_2).k(typography) as b1_2).h
        W0_2.b("主题皮肤", null, Ink.primary, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, 6, 0, 65530)
        val modifier = c0.l_2.a
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4))
        val bodyStyle = (composer.k(typography) as b1_2).l
        W0_2.b("换一个颜色，换一种心情", null, Ink.secondary,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530)
        y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14))
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        // A new SkinChipContent is created on every call, using the current constructor arguments,
        // and wrapped by Y.f_2.b under the key -1492996975.
        J_2.a(fillWidth, f_2(6), f_2(8), 0, 0, null,
            Y.f_2.b(-1492996975, SkinChipContent(app, account, vipTips, skin), composer),
            composer, 1573302, 56)
    }
}
