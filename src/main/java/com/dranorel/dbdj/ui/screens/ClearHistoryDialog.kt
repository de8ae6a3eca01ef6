/*
 * Confirmation dialog for wiping this device's answer history. Confirming calls app.clearHistory
 * and then sets confirmClear to false, which closes the prompt. Back, an outside tap or the shared
 * cancel action only reset the flag, so nothing is cleared.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dranorel.dbdj.data.AppState

// ── Clear history confirmation dialog ──
@Composable
private fun ClearHistoryDialog(confirmClear: MutableState<Boolean>, app: AppState) {
    AlertDialog(
        onDismissRequest = { confirmClear.value = false },
        title = { Text("清空答题记录", fontWeight = FontWeight.Bold) },
        text = { Text("确定要清空本机所有答题记录吗？此操作无法撤销。") },
        confirmButton = {
            Text("清空", color = Color(0xFFE5484D), fontWeight = FontWeight.Bold, modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    // clearHistory runs inside the click handler, so the flag is lowered only
                    // after it returns; if it throws, the flag stays true.
                    app.clearHistory()
                    confirmClear.value = false
                }
                .padding(horizontal = 14.dp, vertical = 8.dp))
        },
        dismissButton = { ClearCancelButton(confirmClear) },
    )
}
