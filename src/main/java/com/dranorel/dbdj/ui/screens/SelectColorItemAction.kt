package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.MutableState

// 点击时把正在编辑的选项设为 index
internal fun SelectColorItemAction(
    index: Int,
    editingColorIndexState: MutableState<Int?>,
): () -> Unit = {
    editingColorIndexState.value = index
}
