/*
 * Body of the confirmation dialog for restoring the wheel to its defaults. Confirming resets the
 * app state, puts the caller-held rotation back to zero, and hides the dialog by clearing
 * confirmReset. Cancelling only clears the flag.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink

@Composable
internal fun ResetDialogContent(
    app: AppState,
    rotation: MutableFloatState,
    confirmReset: MutableState<Boolean>,
) {
    Column(
      modifier = Modifier.padding(22.dp)
    ) {
      Text("一键恢复默认？", color = Ink.primary, style = MaterialTheme.typography.titleLarge)
      Spacer(modifier = Modifier.height(8.dp))
      Text("主题名、选项、配色都会回到初始状态，已抽中的记录也会清空。", color = Ink.secondary, style = MaterialTheme.typography.bodyMedium)
      Spacer(modifier = Modifier.height(16.dp))
      // The rotation lives outside AppState, so resetWheelToDefault alone would leave the wheel at
      // its old angle. Zeroing it lines the drawing up with the reset items.
      GradientButton(
        text = "恢复默认",
        onClick = {
          app.resetWheelToDefault()
          rotation.floatValue = 0f
          confirmReset.value = false
        },
      )
      TextButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { confirmReset.value = false }
      ) {
        Text("取消")
      }
    }
}
