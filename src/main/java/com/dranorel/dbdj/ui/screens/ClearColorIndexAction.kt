package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.MutableState

// 点击时把正在编辑的选项设为 index
internal fun ClearColorIndexAction(
    index: Int,
    editingColorIndexDelegate: MutableState<Int?>,
): () -> Unit = {
    editingColorIndexDelegate.value = index
}
