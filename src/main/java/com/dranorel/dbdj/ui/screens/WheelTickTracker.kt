/*
 * Converts rotation changes into segment indices and feeds them to WheelTickCollector; the call
 * suspends for as long as the caller's coroutine runs.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.dranorel.dbdj.data.WheelItem
import kotlin.jvm.internal.Ref

internal suspend fun trackWheelTicks(
    rotation: MutableFloatState,
    items: List<WheelItem>,
    busy: MutableState<Boolean>,
    dragging: MutableState<Boolean>,
) {
    // Starting at −1 makes any first non-negative index count as a change; lastTick starts at 0,
    // so the first tick passes the throttle.
    val lastIndex = Ref.IntRef().apply { element = -1 }
    val lastTick = Ref.LongRef()
    snapshotFlow { indexAt(items, rotation.floatValue) }.collect(WheelTickCollector(lastIndex, lastTick, busy, dragging))
}
