/*
 * Runs account deletion in the given scope, with the delete call on the IO dispatcher. Only a
 * successful delete leads to logout, closing the confirmation and a success toast; any exception
 * shows a retry toast instead.
 */
package com.dranorel.dbdj.ui.screens

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dranorel.dbdj.data.AccountState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun doDelete(
    scope: CoroutineScope,
    deletingState: MutableState<Boolean>,
    state: AccountState,
    ctx: android.content.Context,
    confirmState: MutableState<Boolean>,
) {
    scope.launch {
        deletingState.value = true
        try {
            withContext(Dispatchers.IO) { state.deleteAccount() }
            state.logout()
            confirmState.value = false
            Toast.makeText(ctx, "账号已注销", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(ctx, "注销失败，请稍后重试", Toast.LENGTH_LONG).show()
        } finally {
            // Reset in every outcome so the dialog's buttons become enabled again.
            deletingState.value = false
        }
    }
}
