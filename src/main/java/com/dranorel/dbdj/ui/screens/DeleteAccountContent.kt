/*
 * Account-deletion confirmation dialog whose behaviour follows the deleting flag. Confirm hands
 * the work to doDelete, which raises deleting during the request and lowers confirmDelete only
 * after success. While deleting is true, the dialog ignores dismiss requests, disables both
 * actions and shows an in-progress label.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.ui.theme.Ink
import kotlinx.coroutines.CoroutineScope

@Composable
private fun DeleteAccountDialog(
    deleting: MutableState<Boolean>,
    scope: CoroutineScope,
    account: AccountState,
    context: android.content.Context,
    confirmDelete: MutableState<Boolean>,
) {
    // Back or an outside tap closes the dialog only when no deletion is running, so it stays open
    // until doDelete finishes.
    AlertDialog(
        onDismissRequest = { if (!deleting.value) confirmDelete.value = false },
        title = { Text("注销账号", fontWeight = FontWeight.Bold) },
        text = {
            Column {
                Text("确认注销当前账号吗？", fontWeight = FontWeight.SemiBold, color = Ink.primary)
                Spacer(Modifier.height(12.dp))
                // Each consequence line gets a bullet prefix and the smaller secondary style.
                listOf(
                    "本应用将永久删除你的账号和所有关联数据及会员权益。",
                    "此操作不可撤销。",
                ).forEach { item ->
                    Text("• $item", fontSize = 13.sp, color = Ink.secondary, lineHeight = 20.sp)
                }
            }
        },
        confirmButton = {
            Text(
                text = if (deleting.value) {
                    "注销中…"
                } else {
                    "确认注销"
                },
                color = Color(0xFFE5484D),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(enabled = !deleting.value) {
                        // Disabled while deleting is true, so once doDelete has set the flag a
                        // second tap cannot launch another delete.
                        doDelete(scope, deleting, account, context, confirmDelete)
                    }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            )
        },
        dismissButton = {
            Text(
                "取消",
                color = Ink.secondary,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(enabled = !deleting.value) { confirmDelete.value = false }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            )
        },
    )
}
