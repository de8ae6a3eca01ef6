/*
 * Click action for one preset row. A locked preset passes showPresets and false to
 * WheelScreen$lambda$17 and then calls onVip, leaving app state untouched. An unlocked preset
 * copies its title and items into app, resets the used state, and makes the same call last, after
 * the updates.
 */
package com.dranorel.dbdj.ui.screens

import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.data.Preset
import com.dranorel.dbdj.data.WheelItem

internal class PresetApplyAction(
    private val locked: Boolean,
    private val onVip: () -> Unit,
    private val app: AppState,
    private val preset: Preset,
    private val showPresets: Q.c0_2,
) : () -> Unit {
    override fun invoke() {
        if (this.locked) {
            WheelScreenKt.`WheelScreen$lambda$17`(this.showPresets, false)
            this.onVip()
        } else {
            this.app.updateWheelTitle(this.preset.title)
            // Each preset item goes through WheelItem.of, so the wheel receives new WheelItem
            // values rather than the preset's own entries.
            this.app.updateWheelItems(this.preset.items.map { WheelItem.of(it) })
            this.app.resetWheelUsed()
            WheelScreenKt.`WheelScreen$lambda$17`(this.showPresets, false)
        }
    }
}
