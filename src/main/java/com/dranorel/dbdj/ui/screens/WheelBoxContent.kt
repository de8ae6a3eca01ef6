/*
 * Draws the spinning wheel centred in a constrained box, with a one-line tip pinned to the bottom.
 * Rotation, busy, dragging and drag distance are state objects owned by the caller, so drag input
 * written here is seen by the caller and by trackWheelTicks. Dragging turns the wheel by hand only
 * while no spin is running. Releasing it resets the drag state and calls spin when at least two
 * labels exist.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dranorel.dbdj.ui.components.LuckyWheel
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import kotlin.math.abs

internal class WheelBoxContent(
    private val labels: List<String>,
    private val colors: List<Color>,
    private val skin: Skin,
    private val spin: () -> Unit,
    private val tip: String,
    private val rotation: MutableFloatState,
    private val busy: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val draggedDistance: MutableFloatState,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            // For a 300×280 dp box this gives min(296, 256) = 256 dp, and the size is never
            // smaller than 120 dp; the 24 dp height margin and the −22 dp lift leave room for the
            // tip text.
            val wheelSize = minOf(scope.maxWidth - 4.dp, scope.maxHeight - 24.dp)
            LuckyWheel(
                labels,
                colors,
                rotation.floatValue,
                skin.primary,
                Modifier
                    .size(maxOf(wheelSize, 120.dp))
                    .align(Alignment.Center)
                    .offset(y = (-22).dp),
                busy.value,
                labels.size >= 2,
                spin,
                remember {
                    { delta: Float ->
                        if (!busy.value) {
                            // Both modulo steps are needed because Kotlin's % keeps the sign:
                            // rotation 5 with delta −20 gives −15 % 360 = −15, then (−15 + 360) %
                            // 360 = 345.
                            dragging.value = true
                            draggedDistance.floatValue = abs(delta) + draggedDistance.floatValue
                            // Keep rotation within [0, 360)
                            rotation.floatValue = ((rotation.floatValue + delta) % 360f + 360f) % 360f
                        }
                    }
                },
                remember(labels, spin) {
                    { _: Float ->
                        dragging.value = false
                        draggedDistance.floatValue = 0f
                        // This repeats the labels.size >= 2 test used for the wheel's enabled
                        // flag, so a release cannot spin a wheel with fewer than two labels.
                        if (!busy.value && labels.size >= 2) {
                            spin()
                        }
                    }
                },
            )
            Text(
                tip,
                Modifier.align(Alignment.BottomCenter).padding(bottom = 2.dp),
                color = Ink.secondary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
