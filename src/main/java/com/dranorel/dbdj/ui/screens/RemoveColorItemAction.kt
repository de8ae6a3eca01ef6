package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dranorel.dbdj.data.WheelItem

/**
 * Clearing after removal keeps a stale editing index from pointing at a shifted item.
 */
internal fun RemoveColorItemAction(
    local: SnapshotStateList<WheelItem>,
    index: Int,
    editingColorIndexDelegate: MutableState<Int?>,
): () -> Unit = {
    // 删除选项时同步收起编辑区
    local.removeAt(index)
    editingColorIndexDelegate.value = null
}
