/*
 * Builds the lucky-wheel screen: a header, a title card that opens the editor, the wheel with a
 * status hint, a row of mode and style chips, and four dialogs for the result, palettes, presets
 * and reset. Wheel items, palette, no-repeat mode and used ids are read from AppState on every
 * recomposition. Rotation, spinning and dragging live in remembered state objects. These objects
 * are passed by reference to the tick-tracking effect and to the spin coroutine, so those readers
 * always see the live values. indexAt maps an angle to the sector under the top pointer, and
 * reveal turns a chosen index into the result dialog plus history, counter, sound and haptic
 * feedback.
 */
package com.dranorel.dbdj.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dranorel.dbdj.AppServices
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.data.WheelItem
import com.dranorel.dbdj.data.paletteOf
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.LuckyWheel
import com.dranorel.dbdj.ui.components.PillToggle
import com.dranorel.dbdj.ui.components.PrimaryButton
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.util.Haptics
import kotlinx.coroutines.launch

/**
 * Caller-owned callbacks handle navigation and the VIP flow; every other change goes through the
 * AppState methods called below.
 */
@Composable
fun WheelScreen(
    app: AppState,
    skin: Skin,
    vip: Boolean,
    onVip: () -> Unit,
    onEdit: () -> Unit,
    onHistory: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The state objects themselves are kept, not just their delegated values, because spinWheel
    // and trackWheelTicks need the MutableState to read and write the current value after launch.
    val rotationState = remember { mutableFloatStateOf(0f) }
    var rotation by rotationState
    val spinningState = remember { mutableStateOf(false) }
    var spinning by spinningState
    val draggingState = remember { mutableStateOf(false) }
    var dragging by draggingState
    // Each drag step writes the new angle minus the old one here.
    var dragDelta by remember { mutableFloatStateOf(0f) }
    // A non-null pair of label and colour is what shows the result dialog; setting it back to null
    // dismisses the dialog.
    val resultState = remember { mutableStateOf<Pair<String, Color>?>(null) }
    var result by resultState
    var showPresets by remember { mutableStateOf(false) }
    var showPalettes by remember { mutableStateOf(false) }
    var confirmReset by remember { mutableStateOf(false) }

    // Labels and colours are rebuilt on every recomposition, so an edit in AppState shows up on
    // the wheel straight away.
    val items = app.wheelItems
    val labels = items.map { it.label }

    // 自定义颜色优先；否则按调色板取模复用，没有选项时直接用调色板的颜色
    val palette = paletteOf(app.wheelPaletteId, vip)
    // Example: with a five-colour palette and seven items, item 6 with no custom colour gets
    // palette.colors[6 % 5] = palette.colors[1]. Items with a custom colour keep it whatever their
    // index.
    val colors = items.mapIndexed { index, item ->
        item.colorValue()?.let { Color(it) }
            ?: palette.colors[index % palette.colors.size]
    }.ifEmpty { palette.colors }

    // 转动或拨动时，指针下换了扇区就响一声
    LaunchedEffect(items) { trackWheelTicks(rotationState, items, spinningState, draggingState) }

    // 空闲时缓慢自转
    LaunchedEffect(Unit) {
        // withFrameMillis suspends until the next frame, so rotation grows by 0.05 degrees per
        // frame. At 60 frames per second that is 3 degrees a second, one turn every two minutes.
        while (true) {
            withFrameMillis { }
            // spinning and dragging are read through their state delegates, so each frame sees
            // their current values. The drift stops while a spin or a drag owns the angle.
            if (!spinning && !dragging && items.size >= 2) {
                rotation += 0.05f
            }
        }
    }

    // The guard rejects a tap while a spin is running or while fewer than two options exist.
    // spinning is set before the coroutine launches, so a second tap in the same frame is already
    // refused.
    val spin: () -> Unit = {
        if (!spinning && labels.size >= 2) {
            spinning = true
            // The draw (no-repeat aware), the animation and the reveal are spinWheel's.
            scope.launch { spinWheel(items, app, rotationState, spinningState, colors, context, resultState) }
        }
    }

    // Layout runs from top to bottom: the header, the title card, the wheel area (weight 1, so it
    // takes the leftover height), then the chip row.
    Column(Modifier.fillMaxSize()) {
        AppHeader(
            title = "点兵点将",
            subtitle = "转盘随机 · 帮做每个决定",
            trailing = {
                IconButton(onClick = onHistory) {
                    Text("记录", fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = Ink.primary)
                }
            }
        )

        // 标题：单击编辑当前池子，其它管理功能走下方 chip 行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(Color.White)
                .clickable { onEdit() }
                .padding(horizontal = 14.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the text column take all width except the pencil icon, so a long
            // title is ellipsized instead of pushing the icon off the card.
            Column(Modifier.weight(1f)) {
                Text(
                    app.wheelTitle,
                    color = Ink.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The count shown here is every option on the wheel, not what remains in the
                // current no-repeat round.
                Text(
                    "${labels.size} 个选项 · 配色「${palette.name}」· 点我修改",
                    color = Ink.secondary,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text("✏️", fontSize = 18.sp)
        }

        // Only used ids that still match a current item are subtracted, so ids of deleted items do
        // not shrink the count. Example: five labels and used ids a, b, z where z was deleted
        // gives 5 − 2 = 3. The value -1 marks repeat mode and is only read when no-repeat is on.
        val remaining = if (app.wheelNoRepeat) {
            labels.size - app.wheelUsedIds.count { id -> items.any { it.id == id } }
        } else {
            -1
        }
        // Branch order matters. Too few options wins over everything, and an exhausted no-repeat
        // round is checked before the remaining-count message.
        val hint = when {
            labels.size < 2 -> "至少添加 2 个选项才能开始哦"
            app.wheelNoRepeat && remaining <= 0 -> "本轮已全部抽完，下一把将自动重置"
            app.wheelNoRepeat ->
                "本轮还剩 ${remaining.coerceAtLeast(0)} 个未抽中 · 点我或拨动转盘"
            else -> "点我抽取，或用手指拨动转盘～"
        }

        // This Box holds the wheel and the hint centred in the weighted space, and WheelView sizes
        // the wheel from that space.
        Box(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Dragging hands each new absolute angle up, and releasing the drag calls spin().
                // Any flick therefore ends in a draw, subject to spin's own guard.
                WheelView(
                    labels = labels,
                    colors = colors,
                    rotation = rotation,
                    spinning = spinning,
                    skin = skin,
                    onRotationChange = {
                        dragging = true
                        dragDelta = it - rotation
                        rotation = it
                    },
                    onDragEnd = {
                        dragging = false
                        spin()
                    },
                    onTapCenter = { spin() },
                )

                Spacer(Modifier.height(10.dp))

                // 提示条：圆角矩形卡片 + 单行文本
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(skin.primary.copy(alpha = 0.1f))
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(hint, color = skin.primary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                }
            }
        }

        // 抽取模式切换 + 配色 / 模板 / 恢复
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label and the selected look both follow wheelNoRepeat, and a tap stores the
            // opposite value.
            PillToggle(
                text = if (app.wheelNoRepeat) "不重复" else "可重复",
                selected = app.wheelNoRepeat,
                onClick = { app.updateWheelNoRepeat(!app.wheelNoRepeat) },
            )
            // These three chips only open their dialogs; each dialog owns its change.
            PillToggle("🎨 配色", false, onClick = { showPalettes = true })
            PillToggle("🎡 模板", false, onClick = { showPresets = true })
            PillToggle("↩️ 恢复", false, onClick = { confirmReset = true })
        }
    }

    // 结果卡
    result?.let { (label, color) ->
        Dialog(onDismissRequest = { result = null }) {
            // The result card shows the chosen label in the same colour as its sector.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(28.dp),
                color = Color.White,
            ) {
                Column(
                    modifier = Modifier.padding(28.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(84.dp)
                            .clip(RoundedCornerShape(26.dp))
                            .background(color),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("🎯", fontSize = 40.sp)
                    }
                    Spacer(Modifier.height(14.dp))
                    Text("是它！", fontSize = 13.sp, color = Ink.secondary, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(6.dp))
                    Text(
                        label,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.ExtraBold,
                        color = color,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(18.dp))
                    // Closing only clears the result; the wheel stays at the angle where it
                    // stopped.
                    PrimaryButton("太棒了", onClick = { result = null })
                    // The result is cleared before spin() so the dialog closes. spin() still
                    // applies its usual guard.
                    TextButton(onClick = {
                        result = null
                        spin()
                    }) {
                        Text("再转一次", color = Ink.secondary)
                    }
                }
            }
        }
    }

    // 调色板选择器
    if (showPalettes) {
        // Dismissing by tapping outside just closes the picker without changing anything.
        Dialog(onDismissRequest = { showPalettes = false }) {
            Surface(
                shape = RoundedCornerShape(24.dp),
                color = Color.White,
            ) {
                Column(Modifier.padding(20.dp)) {
                    Text("选择转盘配色", fontSize = 17.sp, fontWeight = FontWeight.ExtraBold, color = Ink.primary)
                    Spacer(Modifier.height(4.dp))
                    Text("和引导页 / 首页横幅错开色调，避免「又是同款紫」", fontSize = 12.sp, color = Ink.muted)
                    Spacer(Modifier.height(16.dp))
                    // Eight previews are wider than the dialog: the row scrolls.
                    Row(
                        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(18.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Every palette is listed, including locked ones, so the user can see what
                        // VIP unlocks.
                        com.dranorel.dbdj.data.WheelPalettes.forEach { p ->
                            val active = p.id == app.wheelPaletteId
                            // A palette is locked only when it is marked VIP and the user is not
                            // VIP. Locked previews are faded to 60% alpha and their names get a
                            // lock prefix.
                            val locked = p.vip && !vip
                            val displayColors = if (locked) p.colors.map { it.copy(alpha = 0.6f) } else p.colors
                            // 扇片状预览 + 名称 + 描述
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // The active palette is marked with a thicker border in the
                                // primary ink colour.
                                Box(
                                    modifier = Modifier
                                        .width(72.dp)
                                        .height(48.dp)
                                        .clip(RoundedCornerShape(12.dp))
                                        .border(
                                            if (active) 3.dp else 2.dp,
                                            if (active) Ink.primary else Ink.line,
                                            RoundedCornerShape(12.dp),
                                        )
                                        .background(Color.White)
                                        .clickable {
                                            // Tapping a locked palette starts the VIP flow and
                                            // does not apply it; the dialog closes in both cases.
                                            if (locked) {
                                                onVip()
                                            } else {
                                                app.updateWheelPalette(p.id)
                                            }
                                            showPalettes = false
                                        },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Row(Modifier.padding(4.dp)) {
                                        // Only the first three colours are previewed, each an
                                        // equal-weight strip.
                                        displayColors.take(3).forEach { c ->
                                            Box(
                                                Modifier
                                                    .padding(horizontal = 1.5.dp, vertical = 6.dp)
                                                    .height(36.dp)
                                                    .weight(1f)
                                                    .clip(RoundedCornerShape(3.dp))
                                                    .background(c),
                                            )
                                        }
                                    }
                                }
                                Spacer(Modifier.height(4.dp))
                                Text(
                                    (if (locked) "🔒 " else "") + p.name,
                                    fontSize = 13.sp, fontWeight = FontWeight.ExtraBold, color = Ink.primary,
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(14.dp))
                    // The close button is centred on its own inside the left-aligned column.
                    TextButton(onClick = { showPalettes = false }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        Text("关闭", color = Ink.secondary)
                    }
                }
            }
        }
    }

    // 一键套用预设主题
    if (showPresets) {
        Dialog(onDismissRequest = { showPresets = false }) {
            Surface(
                shape = RoundedCornerShape(24.dp),
                color = Color.White,
            ) {
                Column(Modifier.padding(20.dp)) {
                    Text("一键套用预设主题", fontSize = 17.sp, fontWeight = FontWeight.ExtraBold, color = Ink.primary)
                    Spacer(Modifier.height(4.dp))
                    Text("替换当前选项并重置配色，已抽记录保留", fontSize = 12.sp, color = Ink.muted)
                    Spacer(Modifier.height(14.dp))
                    // This list only decides whether the unlock button appears; each row below
                    // checks its own lock again.
                    val locked = com.dranorel.dbdj.data.presets.filter { it.vip && !vip }
                    com.dranorel.dbdj.data.presets.forEach { preset ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .clickable {
                                    // Same lock rule as the palettes: a locked preset opens the
                                    // VIP flow, otherwise applyPreset replaces the options. The
                                    // dialog closes either way.
                                    if (preset.vip && !vip) {
                                        onVip()
                                    } else {
                                        app.applyPreset(preset)
                                    }
                                    showPresets = false
                                }
                                .padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                (if (preset.vip && !vip) "🔒 " else "") + preset.title,
                                fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, color = Ink.primary,
                            )
                            Spacer(Modifier.width(10.dp))
                            // The option count takes the rest of the row, so the title keeps its
                            // natural width.
                            Text(
                                "${preset.items.size} 个选项", fontSize = 12.sp, color = Ink.secondary,
                                modifier = Modifier.weight(1f),
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                    }
                    // The unlock button appears only when at least one preset is locked for this
                    // user.
                    if (locked.isNotEmpty()) {
                        Spacer(Modifier.height(4.dp))
                        PrimaryButton("开通 VIP 解锁全部预设", onClick = {
                            onVip()
                            showPresets = false
                        })
                    }
                    Spacer(Modifier.height(6.dp))
                    TextButton(onClick = { showPresets = false }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        Text("关闭", color = Ink.secondary)
                    }
                }
            }
        }
    }

    // 一键恢复默认
    if (confirmReset) {
        // Nothing changes until the confirm button is pressed; dismissing or Cancel only hides the
        // dialog.
        Dialog(onDismissRequest = { confirmReset = false }) {
            Surface(
                shape = RoundedCornerShape(24.dp),
                color = Color.White,
            ) {
                Column(Modifier.padding(20.dp)) {
                    Text("恢复默认轮盘？", fontSize = 17.sp, fontWeight = FontWeight.ExtraBold, color = Ink.primary)
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "将清空所有自定义、之前用过的预设，回到「别躲着我」情侣羞耻池子。已记录会保留。",
                        fontSize = 12.sp, color = Ink.secondary,
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        TextButton(onClick = { confirmReset = false }, modifier = Modifier.weight(1f)) {
                            Text("取消", color = Ink.secondary)
                        }
                        // The rotation is set back to zero after the reset, so the default wheel
                        // starts from its initial orientation and not from wherever the old one
                        // stopped.
                        PrimaryButton("确认恢复", onClick = {
                            app.resetWheelToDefault()
                            rotation = 0f
                            confirmReset = false
                        }, modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

// 指针在正上方（270°）：求当前转到指针下的扇区索引
fun indexAt(items: List<WheelItem>, angle: Float): Int {
    // With no items, 0 is returned as a placeholder index; reveal's getOrNull copes with it.
    val size = items.size
    if (size <= 0) return 0
    // Kotlin's % keeps the sign of the dividend, so the second "+ 360 % 360" folds negatives into
    // 0 to 360. Example with 4 items: angle 0 gives 270 / 90 = 3, angle 300 gives −30 → 330 / 90 =
    // 3.67 → 3, angle 100 gives 170 / 90 = 1.
    val raw = (((270f - angle) % 360f + 360f) % 360f / (360f / size)).toInt()
    // The clamp keeps a float result that rounds up to exactly size inside the list.
    return raw.coerceIn(0, size - 1)
}

/**
 * Shows the won item and records it. The result is set first so the dialog is on screen while the
 * history and counter updates, the win sound and the celebration haptic follow.
 */
internal fun reveal(
    items: List<WheelItem>,
    colors: List<Color>,
    app: AppState,
    context: Context,
    result: MutableState<Pair<String, Color>?>,
    index: Int,
) {
    // An index past the current list, for example after items shrank, returns quietly with no
    // result and no history entry.
    val item = items.getOrNull(index) ?: return
    // The colour uses the same modulo as the wheel, so the card matches the sector drawn for this
    // index.
    result.value = item.label to colors[index % colors.size]
    app.addHistory("转盘", item.label)
    app.bumpCount()
    AppServices.sound.win()
    Haptics.celebrate(context)
}

/** The wheel itself: LuckyWheel in a square of the room left, at least 120dp. */
@Composable
private fun WheelView(
    labels: List<String>,
    colors: List<Color>,
    rotation: Float,
    spinning: Boolean,
    skin: Skin,
    onRotationChange: (Float) -> Unit,
    onDragEnd: () -> Unit,
    onTapCenter: () -> Unit,
) {
    // maxWidth and maxHeight here are the space the parent Box leaves after the chip row and the
    // other weighted siblings.
    BoxWithConstraints(contentAlignment = Alignment.Center) {
        // Keeps a 4dp side margin and 24dp of vertical room. Example: a 360×500dp area gives
        // min(356, 476) = 356dp. The 120dp floor in the size below still applies when space is
        // tighter.
        val side = minOf(maxWidth - 4.dp, maxHeight - 24.dp)
        // Drags are reported as deltas and added to the current rotation, so the caller always
        // gets an absolute angle. The wheel takes input only with two or more labels.
        LuckyWheel(
            labels, colors, rotation, skin.primary, Modifier.size(maxOf(side, 120.dp)),
            busy = spinning,
            enabled = labels.size >= 2,
            onSpin = onTapCenter,
            onDragDelta = { d -> onRotationChange(rotation + d) },
            onDragEnd = { _ -> onDragEnd() },
        )
    }
}
