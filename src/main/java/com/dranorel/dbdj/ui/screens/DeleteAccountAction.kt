/*
 * Suspends until the Api call deletes the account identified by its token.
 */
package com.dranorel.dbdj.ui.screens

import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.net.Api

internal suspend fun deleteAccountAction(account: AccountState) {
    Api.deleteAccount(account.token)
}
