/*
 * Picks a slice, spins the shared rotation until that slice stops under the 270° mark, then
 * records it and passes the index to reveal. With wheelNoRepeat on, used ids are skipped until
 * every slice has been used, and then the used set is reset.
 */
package com.dranorel.dbdj.ui.screens

import android.content.Context
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.data.WheelItem
import kotlin.random.Random

internal suspend fun spinWheel(
    items: List<WheelItem>,
    app: AppState,
    rotation: MutableFloatState,
    busy: MutableState<Boolean>,
    colors: List<Color>,
    context: Context,
    result: MutableState<Pair<String, Color>?>
) {
    val count = items.size
    val candidates = items.indices.filter { i -> !(app.wheelNoRepeat && items.get(i).id in app.wheelUsedIds) }
    val pool = if (app.wheelNoRepeat && candidates.isEmpty()) {
        app.resetWheelUsed()
        items.indices.toList()
    } else candidates
    val targetIdx = (if (pool.isNotEmpty()) pool else items.indices.toList()).random()
    val sweep = 360f / count
    // With 8 items the sweep is 45°, so index 2 is centered at 112.5°. The jitter moves the stop
    // by at most ±9.45°, which keeps it inside the slice.
    val targetCenter = targetIdx * sweep + sweep / 2f
    val jitter = (Random.nextFloat() - 0.5f) * sweep * 0.42f
    // Folding the angle into [0, 360) keeps rotation from growing across spins. Writing it back
    // changes no visible angle before the animation starts.
    val current = (rotation.floatValue % 360f + 360f) % 360f
    rotation.floatValue = current
    // Six full turns plus the offset that brings the chosen slice to 270°.
    animate(
        initialValue = rotation.floatValue,
        targetValue = current + 360f * 6f + ((270f - (targetCenter + jitter) - current) % 360f + 360f) % 360f,
        animationSpec = tween(4200, easing = CubicBezierEasing(0.16f, 0.74f, 0.12f, 1f))
    ) { value, _ -> rotation.floatValue = value }
    if (app.wheelNoRepeat) app.markWheelUsed(items.get(targetIdx).id)
    busy.value = false
    reveal(items, colors, app, context, result, targetIdx)
}
