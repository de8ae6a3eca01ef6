/*
 * Shows a text label for an option, numbered by list position.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ColorItemLabel(index: Int) {
    // 选项序号标签，从 1 开始
    Text(text = "选项 " + (index + 1))
}
