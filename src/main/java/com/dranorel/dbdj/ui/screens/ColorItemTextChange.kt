package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dranorel.dbdj.data.WheelItem

// 选项文字最多保留 12 个字符
internal fun ColorItemTextChange(
    items: SnapshotStateList<WheelItem>,
    index: Int,
    item: WheelItem,
): (String) -> Unit = { newValue ->
    items[index] = item.copy(text = newValue.take(12))
}
