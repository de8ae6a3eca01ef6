package com.dranorel.dbdj.net

/** 创建支付返回：outTradeNo + 金额 + 商品名 + 支付参数。 */
data class PayOrder(
    val outTradeNo: String,
    val amountCents: Int,
    val productName: String,
    /** 支付参数。 */
    val payParams: Map<String, String>
)
