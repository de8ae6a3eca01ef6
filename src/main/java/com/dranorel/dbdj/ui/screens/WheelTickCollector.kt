/*
 * Plays a tick sound each time the wheel segment under the pointer changes during a spin or a
 * drag, at most once per 45 ms; both Ref boxes are shared with trackWheelTicks.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.MutableState
import com.dranorel.dbdj.AppServices
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class WheelTickCollector(
    private val lastIndex: Ref.IntRef,
    private val lastTick: Ref.LongRef,
    private val busy: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The index is stored even while idle, so the next spin or drag does not tick for a change
        // that happened while idle.
        if (value != lastIndex.element) {
            lastIndex.element = value
            if (busy.value || dragging.value) {
                // A tick at 1030 after one at 1000 is skipped, and lastTick stays 1000, so a
                // change at 1045 plays.
                val now = System.currentTimeMillis()
                // Throttle tick sounds to one per 45 ms
                if (now - lastTick.element >= 45) { lastTick.element = now; AppServices.sound.tick() }
            }
        }
    }
}
