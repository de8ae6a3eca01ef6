/*
 * Snaps the animated value to 0.92, then tweens it back to 1 over 90 ms, suspending until the
 * animation ends.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun tapRacePulse(pulse: Animatable<Float, AnimationVector1D>) {
    pulse.snapTo(0.92f)
    pulse.animateTo(1f, tween(90))
}
