/*
 * Draws the close icon used to delete an option.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dranorel.dbdj.data.WheelItem
import com.dranorel.dbdj.ui.theme.Ink

/**
 * Only the tint depends on items.size, and no clicks are handled here. For example, 3 items give
 * full tint and 2 items give 0.3 alpha.
 */
@Composable
internal fun RemoveIcon(items: SnapshotStateList<WheelItem>) {
    // 删除选项图标，只剩 2 个选项时变淡
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "删除",
        tint = if (items.size > 2) Ink.secondary else Ink.secondary.copy(alpha = 0.3f),
    )
}
