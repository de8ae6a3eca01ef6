package com.dranorel.dbdj.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Label telling how many digits have to be entered.
@Composable
internal fun DigitMemoryInputLabel(
    targetState: MutableState<String>,
) {
    // The count is the target's length, so an empty target shows 0.
    Text("输入 ${targetState.value.length} 位数字")
}
