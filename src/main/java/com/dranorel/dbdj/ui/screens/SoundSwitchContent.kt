/*
 * Renders a switch bound to app.soundOn and tinted from skin.primary. Toggling it writes the new
 * value to AppState first, then to AppServices.sound.
 */
package com.dranorel.dbdj.ui.screens

import N.d0_2
import Q.l_2
import Q.m_2
import Q.q_2
import com.dranorel.dbdj.AppServices
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Skin

// 声音开关：写入 AppState，并同步给 AppServices.sound。
internal class SoundSwitchContent(
    private val app: AppState,
    private val skin: Skin,
) : Function2<m_2, Int, Unit> {
    override operator fun invoke(composer: m_2, changed: Int) {
        if (changed and 3 == 2 && (composer as q_2).B()) {
            composer.P()
            return
        }
        val soundOn = app.soundOn
        val impl = composer as q_2
        impl.U(612166925)
        // Only app is checked with h. AppServices.sound is read inside the lambda at toggle time,
        // so no input check covers it.
        val appChanged = impl.h(app)
        var onCheckedChange = impl.K()
        if (appChanged || onCheckedChange === l_2.a) {
            onCheckedChange = { on: Boolean ->
                app.updateSoundOn(on)
                AppServices.sound.setEnabled(on)
            }
            impl.e0(onCheckedChange)
        }
        impl.p(false)
        // The shown state comes from soundOn read above, not from the lambda argument, so the
        // switch moves only once app.soundOn changes.
        androidx.compose.material3.a_2.a(soundOn, onCheckedChange as (Boolean) -> Unit, null, null, false, d0_2.e(skin.primary, impl), null, impl, 0)
    }
}
