/*
 * Draws a prize wheel of coloured slices with their labels, a fixed pointer at the top and a
 * central hub, and turns touches into spin and drag callbacks. The caller owns the angle: it
 * passes `rotation` in, and it receives tap spins through onSpin, incremental drag turns through
 * onDragDelta and the release speed through onDragEnd. Drag input converts touch positions to
 * angles around the centre with angleOf, and label drawing shrinks the text size before calling
 * ellipsize to fit each label.
 */
package com.dranorel.dbdj.ui.components

import android.graphics.Color as AndroidColor
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.ui.theme.lighten
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.sin

/**
 * Renders the wheel at the given `rotation` in degrees, clockwise. `colors` must not be empty,
 * because slice i uses colors[i % colors.size]. While busy or disabled, the gesture block does
 * nothing and no callback fires.
 */
@Composable
fun LuckyWheel(
    labels: List<String>,
    colors: List<Color>,
    rotation: Float,
    primary: Color,
    modifier: Modifier = Modifier,
    busy: Boolean = false,
    enabled: Boolean = true,
    onSpin: () -> Unit = {},
    onDragDelta: ((deltaDeg: Float) -> Unit)? = null,
    onDragEnd: ((velocityDegPerSec: Float) -> Unit)? = null,
) {
    // The paints are remembered across recompositions; drawing overwrites their textSize on every
    // frame.
    val lightPaint = remember {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = AndroidColor.WHITE
            setShadowLayer(4f, 0f, 2f, AndroidColor.argb(70, 0, 0, 0))
        }
    }
    // Used instead of lightPaint on slices whose colour luminance is above 0.62, so the text keeps
    // contrast on bright colours.
    val darkPaint = remember {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = AndroidColor.rgb(58, 42, 18)
            setShadowLayer(2f, 0f, 1f, AndroidColor.argb(40, 255, 255, 255))
        }
    }
    // Used by the radial layout for ten or more labels, alongside radialDarkPaint.
    val radialLightPaint = remember {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = AndroidColor.WHITE
            setShadowLayer(4f, 0f, 2f, AndroidColor.argb(70, 0, 0, 0))
        }
    }
    val radialDarkPaint = remember {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = AndroidColor.rgb(58, 42, 18)
            setShadowLayer(2f, 0f, 1f, AndroidColor.argb(40, 255, 255, 255))
        }
    }

    val pulseTransition = rememberInfiniteTransition(label = "wheel_pulse")
    val pulse by pulseTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.06f,
        animationSpec = infiniteRepeatable(tween(900, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "pulse",
    )
    @Suppress("UNUSED_VARIABLE")
    val pulseScale = if (busy) 1f else pulse

    // The gesture blocks below outlive recompositions, so they call the latest callbacks.
    val currentOnSpin by rememberUpdatedState(onSpin)
    val currentOnDragDelta by rememberUpdatedState(onDragDelta)
    val currentOnDragEnd by rememberUpdatedState(onDragEnd)

    // Drag-to-rotate needs both drag callbacks; otherwise a tap just spins.
    val gestureModifier = if (onDragDelta != null && onDragEnd != null) {
        // Keying on enabled and busy restarts the block when either changes, so a busy wheel drops
        // its gesture handling at once.
        Modifier.pointerInput(enabled, busy) {
            if (enabled && !busy) {
                // A drag starts only after the finger has moved more than 6 dp along its path; a
                // shorter movement counts as a tap.
                val touchSlop = 6.dp.toPx()
                awaitEachGesture {
                    // The centre is read per gesture, so a resize since the block started counts.
                    val cx = size.width / 2f
                    val cy = size.height / 2f
                    // Accepting an already consumed down lets the wheel react even when a parent
                    // has handled the press.
                    val down = awaitFirstDown(requireUnconsumed = false)
                    var lastAngle = angleOf(cx, cy, down.position.x, down.position.y)
                    // sampleTime and sampleRotation mark the start of the velocity window;
                    // totalRotation adds up every signed turn since the drag began.
                    var sampleTime = down.uptimeMillis
                    var sampleRotation = 0f
                    var totalDistance = 0f
                    var totalRotation = 0f
                    var dragging = false
                    var lastTime = sampleTime
                    while (true) {
                        val event = awaitPointerEvent()
                        // If the first pointer vanishes from the event, the gesture ends with no
                        // spin and no drag end.
                        val change = event.changes.firstOrNull { it.id == down.id } ?: break
                        if (!change.pressed) {
                            if (dragging) {
                                // Example: 30° turned during the last 100 ms gives 30 / 100 * 1000
                                // = 300 °/s. The floor of 1 ms avoids dividing by zero when both
                                // times are equal.
                                val duration = (lastTime - sampleTime).coerceAtLeast(1L)
                                currentOnDragEnd?.invoke((totalRotation - sampleRotation) / duration * 1000f)
                            } else {
                                currentOnSpin()
                            }
                            break
                        }
                        // This sums the path length, not the straight distance, so a small wiggle
                        // can also pass the slop.
                        totalDistance += (change.position - change.previousPosition).getDistance()
                        if (!dragging && totalDistance > touchSlop) {
                            // Re-basing the angle here drops the movement made before the slop, so
                            // the wheel does not jump when the drag begins.
                            lastAngle = angleOf(cx, cy, change.position.x, change.position.y)
                            sampleTime = change.uptimeMillis
                            sampleRotation = 0f
                            dragging = true
                        }
                        if (dragging) {
                            val angle = angleOf(cx, cy, change.position.x, change.position.y)
                            // angleOf wraps at ±180°, so a raw step from 170° to -175° is -345°
                            // and becomes +15° here.
                            var delta = angle - lastAngle
                            if (delta > 180f) delta -= 360f
                            if (delta < -180f) delta += 360f
                            totalRotation += delta
                            // Tiny jitter steps are left out of onDragDelta, but they still count
                            // in totalRotation and so in the release velocity.
                            if (abs(delta) > 0.01f) currentOnDragDelta?.invoke(delta)
                            // Velocity is measured over the last ~120 ms window.
                            if (change.uptimeMillis - sampleTime > 120L) {
                                // The window restarts only after more than 120 ms, so a release
                                // measures between about 120 ms and one event gap past that.
                                sampleTime = change.uptimeMillis
                                sampleRotation = totalRotation
                            }
                            // Changes are consumed only during a drag, which lets parents still
                            // see a plain tap.
                            change.consume()
                            lastAngle = angle
                            lastTime = change.uptimeMillis
                        }
                    }
                }
            }
        }
    } else {
        // Without both drag callbacks, a tap spins only on a real release; waitForUpOrCancellation
        // returns null on cancel or on a consumed up.
        Modifier.pointerInput(enabled, busy) {
            if (enabled && !busy) {
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    if (waitForUpOrCancellation() != null) {
                        currentOnSpin()
                    }
                }
            }
        }
    }

    BoxWithConstraints(
        modifier = modifier.then(gestureModifier),
        contentAlignment = Alignment.Center,
    ) {
        // The wheel uses the shorter side of the available space so it stays circular.
        val bounds = minOf(maxWidth, maxHeight)
        // Example: 300 dp gives 150 - 9 = 141 dp. At 18 dp or less, the 9 dp margin is skipped so
        // the radius cannot go negative.
        val wheelRadius = if (bounds > 18.dp) bounds / 2 - 9.dp else bounds / 2
        // Example: a radius of 141 dp gives an 84.6 dp hub, while 81 dp gives 48.6 dp, which is
        // raised to the 64 dp floor.
        val hubSize = (wheelRadius * 0.6f).coerceAtLeast(64.dp)

        Canvas(Modifier.fillMaxSize()) {
            val minSide = min(size.width, size.height)
            val center = Offset(size.width / 2f, size.height / 2f)
            // The rim sits 3 dp inside the canvas edge, and the slices stop 1.5 dp inside the rim,
            // so a white ring shows around them.
            val outerRadius = minSide / 2f - 3.dp.toPx()
            val sliceRadius = outerRadius - 1.5.dp.toPx()
            // With no labels, one slice covers the full circle in colors[0] and no text is drawn.
            val count = labels.size.coerceAtLeast(1)

            // Soft outer shadow rings
            for (i in 3 downTo 1) {
                // Three translucent circles at 6, 4 and 2 dp beyond the rim overlap, so the shade
                // grows stronger toward the wheel.
                drawCircle(color = Color(0x0D000000), radius = outerRadius + 2.dp.toPx() * i, center = center)
            }
            drawCircle(color = Color.White, radius = outerRadius, center = center)

            val sweep = 360f / count
            // Only the slices and labels turn; the hub and pointer are drawn after this block and
            // stay fixed.
            rotate(rotation, center) {
                for (i in 0 until count) {
                    val base = colors[i % colors.size]
                    val light = base.lighten(0.28f)
                    // drawArc measures 0° at three o'clock and runs clockwise. The extra 0.01°
                    // overlaps neighbouring slices so no hairline gap shows between them.
                    drawArc(
                        brush = Brush.radialGradient(listOf(light, base), center = center, radius = sliceRadius),
                        startAngle = i * sweep,
                        sweepAngle = sweep + 0.01f,
                        useCenter = true,
                        topLeft = Offset(center.x - sliceRadius, center.y - sliceRadius),
                        size = Size(sliceRadius * 2f, sliceRadius * 2f),
                    )
                }

                if (labels.isNotEmpty()) {
                    if (count <= 9) {
                        // Few slices: text runs along the tangent.
                        val textRadius = 0.63f * sliceRadius
                        // The width limit is 90% of the chord across the slice at the text radius.
                        // Example: 6 slices give sweep 60, sin 30° = 0.5, so 2 * 0.63 * 0.5 * 0.9
                        // ≈ 0.57 sliceRadius, and it never falls below 0.3 sliceRadius.
                        val maxTextWidth = (textRadius * 2f * sin(Math.toRadians(sweep / 2.0)).toFloat() * 0.9f)
                            .coerceAtLeast(sliceRadius * 0.3f)
                        var textSize = 0.155f * sliceRadius
                        val minTextSize = 0.062f * sliceRadius
                        lightPaint.textSize = textSize
                        // The size drops by 0.5 px until every label fits or the minimum is
                        // reached, so all labels share one size. Labels that are still too wide
                        // are cut by ellipsize.
                        while (textSize > minTextSize && labels.any { lightPaint.measureText(it) > maxTextWidth }) {
                            textSize -= 0.5f
                            lightPaint.textSize = textSize
                        }
                        // The dark paint copies the size measured with the light paint; both use
                        // the same bold typeface.
                        darkPaint.textSize = textSize
                        labels.forEachIndexed { i, label ->
                            val paint = if (colors[i % colors.size].luminance() > 0.62f) darkPaint else lightPaint
                            val angle = sweep / 2f + i * sweep
                            // The ±90° turn depends only on the slice angle in the unrotated
                            // wheel. Example: the slice at 90°, straight down, gets -90°, so its
                            // total is 0° and the text reads level and upright.
                            val normalized = ((angle + 90f) % 360f + 360f) % 360f
                            val textRotation = if (normalized > 90f && normalized < 270f) -90f else 90f
                            rotate(angle, center) {
                                val canvas = drawContext.canvas.nativeCanvas
                                val text = ellipsize(paint, label, maxTextWidth)
                                canvas.save()
                                canvas.rotate(textRotation, center.x + textRadius, center.y)
                                // After the rotation, the slice middle lies on the +x axis through
                                // the centre. Moving the baseline down by 0.36 of the text size
                                // roughly centres the glyphs on that radius.
                                canvas.drawText(text, center.x + textRadius, textSize * 0.36f + center.y, paint)
                                canvas.restore()
                            }
                        }
                    } else {
                        // Many slices: text runs along the radius.
                        val textRadius = sliceRadius * 0.66f
                        // Radial text is centred at 0.66 of the radius, so a label up to 0.5
                        // sliceRadius wide spans about 0.41 to 0.91 of it.
                        val maxTextWidth = sliceRadius * 0.5f
                        var textSize = 0.14f * sliceRadius
                        val minTextSize = 0.055f * sliceRadius
                        radialLightPaint.textSize = textSize
                        while (textSize > minTextSize && labels.any { radialLightPaint.measureText(it) > maxTextWidth }) {
                            textSize -= 0.5f
                            radialLightPaint.textSize = textSize
                        }
                        radialDarkPaint.textSize = textSize
                        labels.forEachIndexed { i, label ->
                            val paint = if (colors[i % colors.size].luminance() > 0.62f) radialDarkPaint else radialLightPaint
                            val angle = sweep / 2f + i * sweep
                            // Slices in the left half of the unrotated wheel (between 90° and
                            // 270°) flip by 180° so their text does not read upside down.
                            val normalized = (angle % 360f + 360f) % 360f
                            val flip = normalized > 90f && normalized < 270f
                            rotate(angle, center) {
                                val canvas = drawContext.canvas.nativeCanvas
                                val text = ellipsize(paint, label, maxTextWidth)
                                canvas.save()
                                if (flip) {
                                    canvas.rotate(180f, center.x + textRadius, center.y)
                                }
                                canvas.drawText(text, center.x + textRadius, textSize * 0.36f + center.y, paint)
                                canvas.restore()
                            }
                        }
                    }
                }
            }

            // This canvas hub sits under the shadowed hub Box drawn below.
            val hubRadius = sliceRadius * 0.3f
            drawCircle(
                brush = Brush.radialGradient(listOf(Color.White, Color(0xFFFDFBFF)), center = center, radius = hubRadius),
                radius = hubRadius,
                center = center,
            )

            // Pointer at the top of the wheel's rim, 3 dp inside it (6 dp from the top of a square
            // canvas)
            val halfWidth = 13.dp.toPx()
            val top = center.y - outerRadius + 3.dp.toPx()
            val corner = 0.62f * halfWidth
            val shoulderY = top + corner
            // The tip ends at bottomY + 0.3 * halfWidth, which is 2.3 * 13 ≈ 30 dp below the
            // pointer's top edge.
            val bottomY = top + 2f * halfWidth
            val pointer = Path().apply {
                moveTo(center.x - halfWidth, shoulderY)
                quadraticBezierTo(center.x - halfWidth, top, center.x - halfWidth + corner, top)
                lineTo(center.x + halfWidth - corner, top)
                quadraticBezierTo(center.x + halfWidth, top, center.x + halfWidth, shoulderY)
                quadraticBezierTo(center.x + halfWidth, bottomY, center.x, 0.3f * halfWidth + bottomY)
                quadraticBezierTo(center.x - halfWidth, bottomY, center.x - halfWidth, shoulderY)
                close()
            }
            // The white fill goes first and the 4 dp primary stroke is drawn over it, which gives
            // the pointer its coloured outline.
            drawPath(pointer, Color.White)
            drawPath(pointer, primary, style = Stroke(width = 4.dp.toPx()))
        }

        // The hub is composed after the Canvas, so it sits above the slices at the centre and is
        // sized by hubSize, not by the canvas hub radius.
        Box(
            Modifier
                .size(hubSize)
                .shadow(10.dp, CircleShape, ambientColor = Color(0x14000000), spotColor = Color(0x1F000000))
                .clip(CircleShape)
                .background(Brush.radialGradient(listOf(Color.White, primary.copy(alpha = 0.12f)))),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // While busy, the hub shows a larger ellipsis and hides the second line.
                Text(
                    text = if (busy) "…" else "开始",
                    color = primary,
                    fontSize = if (busy) 30.sp else 23.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
                if (!busy) {
                    Text(
                        text = "点我或转我",
                        color = primary.copy(alpha = 0.65f),
                        fontSize = 10.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Returns the text unchanged if it fits. Otherwise it keeps the longest prefix that still fits
 * with "…" appended, and falls back to "…" alone. An empty string measures 0 and is returned as
 * is.
 */
private fun ellipsize(paint: Paint, text: String, maxWidth: Float): String {
    if (paint.measureText(text) <= maxWidth) return text
    // Prefixes are tried from longest to shortest, so the first that fits keeps the most
    // characters.
    for (i in text.length - 1 downTo 1) {
        val s = text.substring(0, i) + "…"
        if (paint.measureText(s) <= maxWidth) return s
    }
    return "…"
}

/**
 * Returns the angle of (x, y) around the centre in degrees within [-180, 180], with 0 pointing
 * right. Screen y grows downward, so the angle increases clockwise, matching the direction of the
 * canvas rotate.
 */
private fun angleOf(cx: Float, cy: Float, x: Float, y: Float): Float =
    Math.toDegrees(atan2((y - cy).toDouble(), (x - cx).toDouble())).toFloat()
