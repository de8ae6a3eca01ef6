/*
 * Lets the user edit a spinning wheel's title, its 2 to 24 items and its palette on working copies
 * taken from AppState, and writes all three back when the screen is left or a colour is picked.
 * The rows, the add button, the batch editor and the reset dialog change only the local item list
 * and fields. A colour dot on a row stores its index in editingColorIndex, and that opens a colour
 * picker below the main column. The palette is looked up again from paletteId and the vip flag on
 * every recomposition, and rows without a custom colour take their colour from it by index.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.data.WheelItem
import com.dranorel.dbdj.data.paletteOf
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.ColorPickerDialog
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink

@Composable
fun EditWheelScreen(state: AppState, vip: Boolean, onVip: () -> Unit, onBack: () -> Unit) {
    // A snapshot list seeded once from state.wheelItems, so edits here leave AppState unchanged
    // until one of the save paths copies the list back with toList().
    val items = remember { mutableStateListOf(*state.wheelItems.toTypedArray()) }
    var title by remember { mutableStateOf(state.wheelTitle) }
    var showBatchEditor by remember { mutableStateOf(false) }
    var batchText by remember { mutableStateOf("") }
    // The raw MutableState is kept so that WheelPaletteSection can write the chosen id straight
    // into it; the delegate on the next line reads and writes the same state.
    val paletteIdState = remember { mutableStateOf(state.wheelPaletteId) }
    var paletteId by paletteIdState
    var showConfirmReset by remember { mutableStateOf(false) }

    // 当前选中色板（从 id 映射到实例）
    val palette = paletteOf(paletteId, vip)
    // Null means no colour dialog is shown; otherwise it holds the position in items of the row
    // whose colour is being edited.
    var editingColorIndex by remember { mutableStateOf<Int?>(null) }

    // 离开页面时自动保存标题，避免丢失
    DisposableEffect(Unit) {
        // The delegated locals read their state objects when this runs, so the latest title, items
        // and palette are saved even though the effect is keyed on Unit and never restarts.
        onDispose {
            state.updateWheelTitle(title)
            state.updateWheelItems(items.toList())
            state.updateWheelPalette(paletteId)
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        // Saves before navigating; the dispose handler writes the same values again when the
        // screen leaves composition.
        AppHeader(
            title = "编辑选项",
            subtitle = "最多 24 个选项",
            onBack = {
                state.updateWheelTitle(title)
                state.updateWheelItems(items.toList())
                state.updateWheelPalette(paletteId)
                onBack()
            }
        )

        // Takes the space the footer button leaves, so the list scrolls while the done button
        // stays at the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                Text(
                    "转盘标题",
                    color = Ink.secondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(Modifier.height(6.dp))
                val ts = MaterialTheme.typography.bodyLarge.copy(color = Ink.primary)
                BasicTextField(
                    value = title,
                    onValueChange = { title = it },
                    textStyle = ts,
                    singleLine = true,
                    cursorBrush = androidx.compose.ui.graphics.SolidColor(MaterialTheme.colorScheme.primary),
                    decorationBox = { inner ->
                        Box(
                            Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color.White)
                                .border(0.5.dp, Ink.line, RoundedCornerShape(12.dp))
                                .padding(horizontal = 14.dp, vertical = 12.dp)
                        ) {
                            // The hint is drawn inside the same box under the real text, so it
                            // shows only while the title is empty.
                            if (title.isEmpty()) Text("转盘标题", color = Ink.muted, fontSize = 15.sp)
                            inner()
                        }
                    }
                )
                Spacer(Modifier.height(10.dp))
            }

            item {
                // 色板：全部配色，VIP 配色未解锁时点了去开通
                WheelPaletteSection(palette, vip, onVip, paletteIdState)
                Spacer(Modifier.height(4.dp))
            }

            // Keying by id keeps each row's text field state with its item when an earlier row is
            // removed and the indices shift.
            itemsIndexed(
                items,
                key = { index, it -> it.id }
            ) { index, item ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .border(0.5.dp, Ink.line, RoundedCornerShape(12.dp))
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 颜色圆点（优先使用自定义颜色，否则使用转盘默认颜色）
                    val dotColor = item.colorValue()?.let { Color(it) }
                        ?: palette.colors[index % palette.colors.size]
                    // The fallback cycles through the palette by index: with 8 palette colours the
                    // row at index 10 takes colour 2.
                    Box(
                        Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(dotColor)
                            .border(0.5.dp, Ink.line, CircleShape)
                            .clickable { editingColorIndex = index }
                    )
                    Spacer(Modifier.width(10.dp))

                    val ts = MaterialTheme.typography.bodyLarge.copy(color = Ink.primary)
                    BasicTextField(
                        value = item.label,
                        onValueChange = { items[index] = item.copy(label = it) },
                        textStyle = ts,
                        singleLine = true,
                        cursorBrush = androidx.compose.ui.graphics.SolidColor(MaterialTheme.colorScheme.primary),
                        modifier = Modifier.weight(1f),
                        decorationBox = { inner ->
                            Box(
                                contentAlignment = Alignment.CenterStart,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 4.dp)
                            ) {
                                if (item.label.isEmpty()) {
                                    Text("输入选项文字", color = Ink.muted, fontSize = 14.sp)
                                }
                                inner()
                            }
                        }
                    )

                    Spacer(Modifier.width(8.dp))
                    // 删除按钮，至少保留 2 个
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(Ink.danger.copy(alpha = 0.15f))
                            .clickable(enabled = items.size > 2) {
                                items.removeAt(index)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text("✕", color = Ink.danger, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }

            item {
                Spacer(Modifier.height(4.dp))
                // 添加选项按钮
                val canAdd = items.size < 24
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (canAdd) Color.White else MaterialTheme.colorScheme.surfaceVariant)
                        .border(0.5.dp, Ink.line, RoundedCornerShape(12.dp))
                        .clickable {
                            // New items start with an empty label, so the row shows its
                            // placeholder until the user types.
                            if (canAdd) items.add(WheelItem.of(""))
                        }
                        .padding(vertical = 12.dp)
                        .alpha(if (canAdd) 1f else 0.5f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "＋ 添加选项",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            item {
                // 批量编辑
                OutlinedButton(
                    onClick = { showBatchEditor = true; batchText = "" },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                    border = BorderStroke(0.5.dp, Ink.line),
                    shape = RoundedCornerShape(12.dp)
                ) { Text("批量编辑") }

                // 恢复默认
                OutlinedButton(
                    onClick = { showConfirmReset = true },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Ink.secondary),
                    border = BorderStroke(0.5.dp, Ink.line),
                    shape = RoundedCornerShape(12.dp)
                ) { Text("恢复默认选项") }

                Spacer(Modifier.height(8.dp))
            }
        }

        // 底部完成按钮
        Box(
            Modifier
                .padding(16.dp)
        ) {
            // Does the same three saves as the header's back action before leaving.
            GradientButton(
                text = "完成",
                onClick = {
                    state.updateWheelTitle(title)
                    state.updateWheelItems(items.toList())
                    state.updateWheelPalette(paletteId)
                    onBack()
                },
            )
        }
    }

    // 批量编辑对话框
    if (showBatchEditor) {
        // The options the text gives, parsed once for the count, the button and the import.
        val batchLabels = batchText.split(Regex("[|,，、\n]")).map { it.trim() }.filter { it.isNotEmpty() }
        // The split on the next line uses newline, the vertical bar, ASCII and full-width commas
        // and the enumeration comma, so "a, b、c" gives three options; blank pieces are dropped
        // after trimming.
        AlertDialog(
            onDismissRequest = { showBatchEditor = false },
            title = {
                Text("批量编辑", color = Ink.primary, fontWeight = FontWeight.SemiBold)
            },
            text = {
                Column {
                    Text(
                        "每行一个选项，支持从相册截图导入后直接粘贴。不需要分隔符，每一行按顺序导入。",
                        color = Ink.secondary,
                        fontSize = 12.sp
                    )
                    Spacer(Modifier.height(8.dp))
                    OutlinedTextField(
                        value = batchText,
                        onValueChange = { batchText = it },
                        modifier = Modifier.fillMaxWidth(),
                        minLines = 6,
                        shape = RoundedCornerShape(12.dp)
                    )
                    Spacer(Modifier.height(6.dp))
                    // batchLabels is computed again on each keystroke, so this count always
                    // matches what the import button would add.
                    Text(
                        "识别到 ${batchLabels.size} 个选项",
                        color = Ink.muted,
                        fontSize = 11.sp
                    )
                }
            },
            confirmButton = {
                // Importing replaces every item, so it is offered only for 2 to 24 options, the
                // limits that the rows keep.
                TextButton(enabled = batchLabels.size in 2..24, onClick = {
                    items.clear()
                    items.addAll(batchLabels.map { WheelItem.of(it) })
                    showBatchEditor = false
                }) { Text("导入", color = MaterialTheme.colorScheme.primary) }
            },
            dismissButton = { TextButton(onClick = { showBatchEditor = false }) { Text("取消") } }
        )
    }

    // 恢复默认确认对话框
    if (showConfirmReset) {
        // A confirmed reset changes only the local list, title and palette id; AppState gets them
        // only through one of the save paths.
        AlertDialog(
            onDismissRequest = { showConfirmReset = false },
            title = {
                Text("恢复默认选项", color = Ink.primary, fontWeight = FontWeight.SemiBold)
            },
            text = {
                Text(
                    "当前所有选项将被替换为默认选项，操作不可撤销。",
                    color = Ink.secondary,
                    fontSize = 13.sp
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    items.clear()
                    items.addAll(AppState.defaultWheelItems())
                    title = "今天吃什么"
                    paletteId = "vivid"
                    showConfirmReset = false
                }) { Text("确定", color = Ink.danger) }
            },
            dismissButton = {
                TextButton(onClick = { showConfirmReset = false }) { Text("取消") }
            }
        )
    }

    // 自定义颜色编辑
    editingColorIndex?.let { idx ->
        val item = items.getOrNull(idx)
        // Guards against an index with no item behind it, for example after the list got shorter;
        // clearing it recomposes without the dialog.
        if (item == null) {
            editingColorIndex = null
        } else {
            // Uses the same rule as the row's dot, so the picker opens on the colour the user
            // already sees.
            val init = item.colorValue()?.let { Color(it) }
                ?: palette.colors[idx % palette.colors.size]
            // Tells the picker whether the item has its own colour or uses the palette's.
            val hexDefault = item.colorHex != null
            // Passing null to onPick clears the custom colour, so the row falls back to the
            // palette; either way all three values are saved at once and the dialog closes.
            ColorPickerDialog(
                title = if (item.label.isBlank()) "第 ${idx + 1} 个扇区颜色" else "「${item.label}」的颜色",
                picked = init,
                isCustom = hexDefault,
                onPick = { c ->
                    items[idx] = if (c == null) item.copy(colorHex = null)
                    else {
                        // Compose colour channels are floats from 0 to 1, so each is scaled to 0
                        // to 255 and alpha is forced to fully opaque; pure red gives 255, 255, 0,
                        // 0.
                        val argb = android.graphics.Color.argb(
                            255,
                            (c.red * 255).toInt(),
                            (c.green * 255).toInt(),
                            (c.blue * 255).toInt()
                        )
                        // The signed Int is masked into an unsigned Long before it is written in
                        // base 10: opaque red, 0xFFFF0000, is -65536 as an Int and is stored as
                        // "4294901760".
                        val hex = (argb.toLong() and 0xFFFFFFFFL).toString(10)
                        item.copy(colorHex = hex)
                    }
                    state.updateWheelTitle(title)
                    state.updateWheelItems(items.toList())
                    state.updateWheelPalette(paletteId)
                    editingColorIndex = null
                },
                onDismiss = { editingColorIndex = null }
            )
        }
    }
}
