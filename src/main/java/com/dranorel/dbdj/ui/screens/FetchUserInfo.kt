/*
 * Fetches user info from Api, sending only the account's token.
 */
package com.dranorel.dbdj.ui.screens

import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.net.Api

internal suspend fun fetchUserInfo(account: AccountState) = Api.userInfo(account.token)
