/*
 * Cancel action for the clear-history dialog; tapping it only sets the shared confirmClear flag to
 * false.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dranorel.dbdj.ui.theme.Ink

@Composable
internal fun ClearCancelButton(
    confirmClear: MutableState<Boolean>,
) {
    // Clip before clickable keeps the ripple inside the rounded corners, and padding after
    // clickable makes the 14×8 dp margin part of the tap area.
    Text(
        "取消",
        color = Ink.secondary,
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { confirmClear.value = false }
            .padding(horizontal = 14.dp, vertical = 8.dp),
    )
}
