/*
 * Runs a roll-call screen. It shows a gradient result card, a start button, action pills, a
 * no-repeat switch and the name list as chips, all read from AppState. Pressing start calls
 * handleStartPick, which launches a coroutine that flashes random candidate names in a slowing
 * loop. It then draws a winner, records it in AppState, and plays sound, haptics, speech and a
 * scale bounce. Remembered local state drives the card text and the button: rolling, display,
 * lastResult, clearConfirm and scale. Clearing the list goes through a confirmation dialog.
 */
package com.dranorel.dbdj.ui.screens

import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.AppServices
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.components.ActionPill
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.components.SoftCard
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.util.Haptics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PickScreen(app: AppState, skin: Skin, onEditNames: () -> Unit) {
    val context = LocalContext.current
    // True from the start of a draw until the winner is set; it disables the start button and
    // makes handleStartPick return early, so two draws never overlap.
    var rolling by remember { mutableStateOf(false) }
    // Text shown in the card: the initial prompt, a random name on each tick while rolling, then
    // the winner until the next draw or a clear.
    var display by remember { mutableStateOf("准备好了吗") }
    // Non-null only after a finished draw; it selects the celebratory status line and is cleared
    // at draw start, on reset and on clear.
    var lastResult by remember { mutableStateOf<String?>(null) }
    var clearConfirm by remember { mutableStateOf(false) }
    // Scales the result text through graphicsLayer; it stays at 1 except during the post-draw
    // bounce.
    val scale = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once when the screen enters composition; app.ttsOn is read only
    // here, so later changes to it are not pushed to TTS by this effect.
    LaunchedEffect(Unit) {
        // 初始化 TTS
        AppServices.tts.init(context)
        AppServices.tts.setEnabled(app.ttsOn)
    }

    // Counts names whose id is in the picked set: total minus unpicked. With 10 names and 3 of
    // their ids picked, 10 - 7 = 3; picked ids that match no current name are not counted.
    val picked = app.names.size - app.names.count { it.id !in app.pickedNameIds }

    // An empty list gives a toast and opens the name editor instead of drawing.
    fun handleStartPick() {
        if (rolling) return
        if (app.names.isEmpty()) {
            Toast.makeText(context, "先去添加名单吧", Toast.LENGTH_SHORT).show()
            onEditNames()
            return
        }
        // Both flags are set on the click, before the coroutine starts, so a second tap is
        // rejected by the guard at once.
        rolling = true
        lastResult = null
        scope.launch {
            // 选可点的（不重复模式排除已点）
            val pool = app.names.filter { !app.pickNoRepeat || it.id !in app.pickedNameIds }
            // An empty pool means everyone was picked this round, so picks are reset and the whole
            // list is used, with a toast announcing a new round.
            val candidates = if (pool.isEmpty()) {
                // 全点过了：开启新一轮
                app.resetNamePicks()
                app.names.also {
                    Toast.makeText(context, "全员已点过一轮，已开启新一轮", Toast.LENGTH_SHORT).show()
                }
            } else pool

            // 滚动动画
            var speed = 40L
            var elapsed = 0L
            val total = 1400L
            while (elapsed < total) {
                display = candidates.random().name
                AppServices.sound.tick()
                delay(speed)
                elapsed += speed
                speed = (speed * 1.18).toLong().coerceAtMost(180L)
            }
            // The winner is a fresh random draw, independent of the last flashed name.
            val winner = candidates.random()
            display = winner.name
            lastResult = winner.name
            // The winner is marked picked, the count bumped and a history entry added before
            // rolling is cleared.
            app.markNamePicked(winner.id)
            app.bumpCount()
            app.addHistory("点名", winner.name)
            // Rolling is cleared before the effects, so the button is usable again while the
            // sound, speech and bounce still play.
            rolling = false
            AppServices.sound.win()
            Haptics.celebrate(context)
            AppServices.tts.speak(winner.name)
            // 结果弹性动效：缩放回弹
            scale.snapTo(0.8f)
            scale.animateTo(1f, animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f))
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        AppHeader("点名", "点兵点将，骑马打仗", trailing = {
            IconButton(onClick = onEditNames) { Text("✏️") }
        })

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            // 结果卡
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(16.dp, RoundedCornerShape(26.dp))
                    .clip(RoundedCornerShape(26.dp))
                    .background(Brush.linearGradient(listOf(skin.primary, skin.secondary)))
                    .padding(horizontal = 20.dp, vertical = 24.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The progress count is shown only in no-repeat mode; otherwise only the list
                    // size is shown.
                    Text(
                        if (app.pickNoRepeat) "已点 $picked / ${app.names.size}" else "名单共 ${app.names.size} 人",
                        fontSize = 12.sp,
                        color = Color.White.copy(alpha = 0.85f),
                    )
                    Spacer(Modifier.height(14.dp))
                    Text(
                        display,
                        modifier = Modifier.graphicsLayer {
                            scaleX = scale.value
                            scaleY = scale.value
                        },
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = if (display.length <= 4) 50.sp else if (display.length <= 6) 40.sp else 32.sp,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(14.dp))
                    // Rolling takes priority over a finished result; with neither, the prompt to
                    // start is shown.
                    Text(
                        if (rolling) "点名中…" else if (lastResult != null) "🎉 就是你了" else "点一下按钮开始",
                        fontSize = 12.sp,
                        color = Color.White.copy(alpha = 0.85f),
                    )
                }
                Text("🎯", modifier = Modifier.align(Alignment.TopEnd), fontSize = 22.sp)
            }

            Spacer(Modifier.height(16.dp))
            // Disabled while rolling, in addition to the guard inside handleStartPick.
            GradientButton(
                text = if (rolling) "点名中…" else "开始点名",
                onClick = ::handleStartPick,
                colors = listOf(skin.primary, skin.secondary),
                enabled = !rolling,
            )

            Spacer(Modifier.height(10.dp))
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Resetting picks clears lastResult but not display, so the card keeps the last
                // name while the status line returns to the prompt.
                ActionPill(text = "🔄 重置已点", onClick = {
                    app.resetNamePicks()
                    lastResult = null
                    Toast.makeText(context, "已重置", Toast.LENGTH_SHORT).show()
                })
                // The confirmation dialog opens only when there is something to delete.
                ActionPill(text = "🧹 一键去名", onClick = {
                    if (app.names.isEmpty()) {
                        Toast.makeText(context, "名单已经是空的", Toast.LENGTH_SHORT).show()
                    } else {
                        clearConfirm = true
                    }
                })
                ActionPill(text = "✏️ 编辑名单", onClick = onEditNames)
            }

            Spacer(Modifier.height(16.dp))
            // 开关
            SoftCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("不重复点名", color = Ink.primary, style = MaterialTheme.typography.titleMedium)
                        Text("点过的人本轮不再出现", color = Ink.secondary, style = MaterialTheme.typography.bodySmall)
                    }
                    // This handler does not reset picks; chips are dimmed only while the switch is
                    // on.
                    Switch(
                        checked = app.pickNoRepeat,
                        onCheckedChange = { app.updatePickNoRepeat(it) },
                        colors = SwitchDefaults.colors(checkedTrackColor = skin.primary),
                    )
                }
            }

            Spacer(Modifier.height(12.dp))
            // 名单展示
            SoftCard {
                Text("名单（${app.names.size}）", color = Ink.primary, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                Text("点右上角 ✏️ 可以粘贴名单、拍照识别", color = Ink.secondary, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(10.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    app.names.forEach { n ->
                        val p = app.pickNoRepeat && n.id in app.pickedNameIds
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(if (p) Color(0xFFF1F1F5) else skin.primary.copy(alpha = 0.1f))
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                        ) {
                            Text(
                                n.name,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                color = if (p) Color(0xFFB0B0BC) else skin.primary,
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(24.dp))
        }
    }

    // Shown only while clearConfirm is true; dismissing, cancelling or confirming all set it back
    // to false.
    if (clearConfirm) {
        AlertDialog(
            onDismissRequest = { clearConfirm = false },
            confirmButton = {
                Text(
                    "全部删除",
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .clickable {
                            // After clearing, display and lastResult are reset so the card does
                            // not keep showing a deleted name.
                            app.clearNames()
                            lastResult = null
                            display = "准备好了吗"
                            clearConfirm = false
                            Toast.makeText(context, "名单已清空", Toast.LENGTH_SHORT).show()
                        }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    color = Color(0xFFE5484D),
                    fontWeight = FontWeight.Bold,
                )
            },
            dismissButton = {
                Text(
                    "取消",
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { clearConfirm = false }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    color = Ink.secondary,
                )
            },
            title = { Text("清空名单？") },
            text = { Text("名单里的 ${app.names.size} 个名字会全部删除，删除后需要重新添加或识别。") },
        )
    }
}
