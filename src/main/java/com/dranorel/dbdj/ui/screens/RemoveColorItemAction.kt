/*
 * Returns a delete handler whose index is fixed when built, so that index must still lie inside
 * items when clicked.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dranorel.dbdj.data.WheelItem

internal fun RemoveColorItemAction(
    items: SnapshotStateList<WheelItem>,
    index: Int,
    editingColorIndexState: MutableState<Int?>,
): () -> Unit = {
    // 删除选项时同步收起编辑区
    items.removeAt(index)
    editingColorIndexState.value = null
}
