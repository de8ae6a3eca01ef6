package com.dranorel.dbdj.pay

import com.dranorel.dbdj.net.PayOrder

interface PayLauncher {
    val available: Boolean

    /**
     * The WeChat launch returns a string directly. Alipay reports back through onResult instead.
     */
    fun launchWechat(order: PayOrder): String

    fun launchAlipay(order: PayOrder, onResult: (Boolean, String) -> Unit)
}
