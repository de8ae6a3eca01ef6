/*
 * Renders the cancel action of a logout confirmation as a tappable text label. Its only link to
 * other code is the shared MutableState flag: writing false to it recomposes any composable
 * reading that flag.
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

// Cancel button of the logout confirmation; clicking it hides the confirmation.
@Composable
internal fun ConfirmLogoutCancelContent(confirmLogout: MutableState<Boolean>) {
    val secondaryColor = Ink.secondary
    // Clipping before clickable bounds the click ripple to the rounded corners, and padding after
    // clickable makes the padded area tappable.
    val clippedModifier = Modifier.clip(RoundedCornerShape(12.dp))
    Text(
        "取消",
        modifier = clippedModifier
            .clickable { confirmLogout.value = false }
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = secondaryColor
    )
}
