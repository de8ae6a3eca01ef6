/*
 * Logout confirmation dialog. Confirming calls account.logout, lowers confirmLogout and shows a
 * short toast. No dismiss button is supplied, so back or an outside tap, which also lower the
 * flag, are the only ways to cancel.
 */
package com.dranorel.dbdj.ui.screens

import android.widget.Toast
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
import com.dranorel.dbdj.data.AccountState

@Composable
private fun LogoutDialog(
    confirmLogout: MutableState<Boolean>,
    account: AccountState,
    context: android.content.Context,
) {
    AlertDialog(
        onDismissRequest = { confirmLogout.value = false },
        title = { Text("退出登录", fontWeight = FontWeight.Bold) },
        text = { Text("退出后，各项收藏题目、题库和购买会员数据将不会删除，可登录同一账号找回") },
        confirmButton = {
            Text("退出登录", color = Color(0xFFE5484D), fontWeight = FontWeight.Bold, modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    // Logout runs in the click handler before the flag is lowered and the toast is
                    // shown, so the toast appears only after the logout call returns without
                    // throwing.
                    account.logout()
                    confirmLogout.value = false
                    Toast.makeText(context, "已退出登录", Toast.LENGTH_SHORT).show()
                }
                .padding(horizontal = 14.dp, vertical = 8.dp))
        },
    )
}
