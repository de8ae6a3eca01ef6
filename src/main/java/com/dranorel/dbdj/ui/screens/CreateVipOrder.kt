/*
 * Creates an order via Api from the account's token, the plan's id and the selected pay type.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.MutableState
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.net.Api
import com.dranorel.dbdj.net.VipPlan

/**
 * payType's value is read once here, so later changes miss this request.
 */
internal suspend fun createVipOrder(account: AccountState, plan: VipPlan, payType: MutableState<String>) =
    Api.createOrder(account.token, plan.id, payType.value)
