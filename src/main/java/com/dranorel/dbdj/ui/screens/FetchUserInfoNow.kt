/*
 * Same request as fetchUserInfo: Api.userInfo with just the account token.
 */
package com.dranorel.dbdj.ui.screens

import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.net.Api

internal suspend fun fetchUserInfoNow(account: AccountState) = Api.userInfo(account.token)
