/*
 * Renders a full-width white button that appends an empty option to the shared items list. The
 * list limit of 24 appears in three places that must change together: the guard in the handler,
 * the row's enabled flag and the label text. Reading items.size during composition makes the row
 * recompose whenever the list changes.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.WheelItem
import com.dranorel.dbdj.ui.theme.Ink

// 添加一条空选项，最多 24 个
@Composable
internal fun AddColorItemRow(items: SnapshotStateList<WheelItem>) {
    // The size check repeats the row's enabled flag, so the list stays at 24 even if the handler
    // is called after the limit is reached.
    val addColorItem: () -> Unit = {
        if (items.size < 24) {
            items.add(WheelItem.of(""))
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .clickable(items.size < 24, onClick = addColorItem)
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With 23 items the label offers to add, and a tap makes 24. The next recomposition then
        // disables the row and shows the limit text.
        Text(
            text = if (items.size >= 24) {
                "已达上限 24 个"
            } else {
                "＋ 添加选项"
            },
            color = Ink.secondary,
            fontSize = 15.sp,
        )
    }
}
