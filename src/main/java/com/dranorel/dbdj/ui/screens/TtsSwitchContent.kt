/*
 * Renders a switch bound to app.ttsOn and tinted from skin.primary. Toggling it writes the new
 * value to AppState first, then to AppServices.tts.
 */
package com.dranorel.dbdj.ui.screens

import N.d0_2
import Q.l_2
import Q.m_2
import Q.q_2
import com.dranorel.dbdj.AppServices
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Skin

// 人声开关：写入 AppState，并同步给 AppServices.tts。
internal class TtsSwitchContent(
    private val app: AppState,
    private val skin: Skin,
) : Function2<m_2, Int, Unit> {
    override operator fun invoke(composer: m_2, changed: Int) {
        if (changed and 3 == 2 && (composer as q_2).B()) {
            composer.P()
            return
        }
        val ttsOn = app.ttsOn
        val impl = composer as q_2
        impl.U(612205033)
        // The handler is rebuilt only when h(app) reports a change or K() returns l_2.a.
        // AppServices.tts is looked up when the switch is toggled.
        val appChanged = impl.h(app)
        var onCheckedChange = impl.K()
        if (appChanged || onCheckedChange === l_2.a) {
            onCheckedChange = { on: Boolean ->
                app.updateTtsOn(on)
                AppServices.tts.setEnabled(on)
            }
            impl.e0(onCheckedChange)
        }
        impl.p(false)
        // The checked state is ttsOn as read at the start of this call, so the switch flips only
        // after app.ttsOn itself changes.
        androidx.compose.material3.a_2.a(ttsOn, onCheckedChange as (Boolean) -> Unit, null, null, false, d0_2.e(skin.primary, impl), null, impl, 0)
    }
}
