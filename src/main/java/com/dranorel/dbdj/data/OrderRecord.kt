/*
 * Immutable order row, with the amount held as whole cents (Int).
 */
package com.dranorel.dbdj.data

data class OrderRecord(
    val outTradeNo: String,
    val productName: String,
    val amountCents: Int,
    val payType: String,
    val status: String,
    val created: Long,
)
