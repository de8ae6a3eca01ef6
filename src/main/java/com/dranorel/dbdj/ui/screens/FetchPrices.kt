/*
 * Returns the result of Api.prices(), suspending until that call completes.
 */
package com.dranorel.dbdj.ui.screens

import com.dranorel.dbdj.net.Api

internal suspend fun fetchPrices() = Api.prices()
