package com.dranorel.dbdj.pay

object Pay {
    const val TYPE_WECHAT = "wechat"
    const val TYPE_ALIPAY = "alipay"

    /**
     * Shared by the whole process, so assigning it replaces it for every later caller. It starts as
     * PendingPayLauncher.
     */
    var launcher: PayLauncher = PendingPayLauncher()

    /**
     * Maps the two known types to display names. Any other string is returned unchanged.
     */
    fun payTypeName(type: String): String = when (type) {
        "wechat" -> "微信支付"
        "alipay" -> "支付宝"
        else -> type
    }
}
