/*
 * Renders the body of a tap-race card and counts taps on it. The caller passes in state objects:
 * tap count, seconds left, running and over flags, taps per second, and a pulse animation. Compose
 * recomposes this content whenever any of them changes. The running and over flags pick the big
 * label, its size, the hint text and whether the tap area responds. Only onTap writes state here:
 * it raises the count and plays the pulse, while the timer, flags and rate are set by whoever owns
 * them.
 */
package com.dranorel.dbdj.ui.screens

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.Services
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.util.Haptics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes shared state holders rather than plain values, so the caller's race logic and this card
 * read and write the same objects.
 */
internal class TapRaceSoftCardContent(
    private val skin: Skin,
    private val context: Context,
    private val scope: CoroutineScope,
    private val pulse: Animatable<Float, AnimationVector1D>,
    private val app: AppState,
    private val count: MutableIntState,
    private val seconds: MutableIntState,
    private val running: MutableState<Boolean>,
    private val over: MutableState<Boolean>,
    private val cps: MutableState<Float>
) {
    /** Content of the tap race card: score row, tap area and hint text. */
    @Composable
    operator fun invoke(softCard: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The three cells show taps so far, seconds remaining and the best score, each in its
            // own colour.
            ScoreCell("次数", count.intValue, skin.primary)
            ScoreCell("剩余", seconds.intValue, Color(0xFF2F9BFF))
            // The best score is read from AppState under the key "tap" on each recomposition, so a
            // new record shows once the card redraws.
            ScoreCell("最高", app.bestOf("tap"), Color(0xFF18B26B))
        }
        Spacer(Modifier.height(14.dp))
        // Remembering the lambda keeps one onClick instance across the many recompositions caused
        // by count changes; it is rebuilt only if context, scope or pulse change.
        val onClick = remember(context, scope, pulse) {
            { onTap(context, scope, count, pulse) }
        }
        // Taps only count while the race is running
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(
                    Brush.linearGradient(
                        listOf(
                            skin.primary.copy(alpha = 0.16f),
                            skin.secondary.copy(alpha = 0.1f)
                        )
                    )
                )
                .clickable(enabled = running.value, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Running shows the bare count, over shows it with a unit (37 taps gives "37 次"),
                // and before any race a prompt is shown.
                val label: String = if (running.value) {
                    count.intValue.toString()
                } else if (over.value) {
                    "${count.intValue} 次"
                } else {
                    "点这里"
                }
                // The number is drawn larger during the race so it stays readable while tapping.
                val labelSize: Int = if (running.value) 52 else 30
                // Scaling by pulse.value makes the label briefly grow on each tap and settle back
                // to normal size.
                Text(
                    text = label,
                    modifier = Modifier.scale(pulse.value),
                    color = skin.primary,
                    fontSize = labelSize.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(6.dp))
                // After the race the rate is shown with one decimal, so a cps of 3.74 reads "平均
                // 3.7 次/秒".
                Text(
                    text = if (running.value) "继续点！"
                    else if (over.value) "平均 ${"%.1f".format(cps.value)} 次/秒"
                    else "10 秒内能点多少下",
                    color = Ink.secondary,
                    fontSize = 12.sp
                )
            }
        }
    }

    companion object {
        /**
         * Each tap adds one to the count, plays a tick sound, gives a short vibration and starts
         * the pulse.
         */
        private fun onTap(
            context: Context,
            scope: CoroutineScope,
            count: MutableIntState,
            pulse: Animatable<Float, AnimationVector1D>
        ) {
            count.intValue = count.intValue + 1
            Services.sound.tick()
            Haptics.buzz(context, 8L)
            // The animation runs in a coroutine so the click handler returns at once. A new snapTo
            // cancels any pulse still running, so rapid taps restart the pulse from 1.18 each
            // time.
            scope.launch {
                pulse.snapTo(1.18f)
                // The spring has damping ratio 0.7 and stiffness 450, so the label overshoots
                // slightly before settling at 1.
                pulse.animateTo(1f, spring(0.7f, 450f))
            }
        }
    }
}
