/*
 * Binds a single-line outlined text field to titleState.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

// 转盘标题输入框，最多保留 14 个字符
@Composable
internal fun WheelTitleField(titleState: MutableState<String>) {
    // Delegated property: reads and writes go straight through titleState, so the caller sees each
    // edit.
    var title: String by titleState
    // A 20-character paste keeps only its first 14 chars.
    OutlinedTextField(
        value = title,
        onValueChange = { title = it.take(14) },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        label = { Text("转盘名字") },
        placeholder = { Text("输入转盘名字") },
    )
}
