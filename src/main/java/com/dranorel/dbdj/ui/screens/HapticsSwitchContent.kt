/*
 * Renders a switch bound to app.hapticsOn and coloured through d0_2.e from skin.primary. Its
 * handler is rebuilt when h reports that app or context changed, or when K() returns l_2.a. The
 * handler writes the new value to AppState, then to Haptics, and buzzes only when turning on.
 */
package com.dranorel.dbdj.ui.screens

import N.d0_2
import Q.l_2
import Q.m_2
import Q.q_2
import android.content.Context
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.util.Haptics

// 震动开关：写入 AppState 并同步给 Haptics；打开时立即轻震一下作为反馈。
internal class HapticsSwitchContent(
    private val app: AppState,
    private val context: Context,
    private val skin: Skin,
) : Function2<m_2, Int, Unit> {
    override operator fun invoke(composer: m_2, changed: Int) {
        // When changed masked by 3 equals 2 and B() returns true, P() is called and the switch is
        // not emitted.
        if (changed and 3 == 2 && (composer as q_2).B()) {
            composer.P()
            return
        }
        val hapticsOn = app.hapticsOn
        val impl = composer as q_2
        impl.U(612185069)
        val invalid = impl.h(app) or impl.h(context)
        var onCheckedChange = impl.K()
        if (invalid || onCheckedChange === l_2.a) {
            onCheckedChange = { on: Boolean ->
                app.updateHapticsOn(on)
                Haptics.setEnabled(on)
                if (on) {
                    // The buzz comes after Haptics.setEnabled(true), and switching off never
                    // buzzes.
                    Haptics.buzz(context)
                }
            }
            impl.e0(onCheckedChange)
        }
        impl.p(false)
        androidx.compose.material3.a_2.a(hapticsOn, onCheckedChange as (Boolean) -> Unit, null, null, false, d0_2.e(skin.primary, impl), null, impl, 0)
    }
}
