package com.dranorel.dbdj.pay

import com.dranorel.dbdj.net.PayOrder

class PendingPayLauncher : PayLauncher {
    /**
     * Never assigned in this class, so available always reports false.
     */
    override val available: Boolean = false

    override fun launchWechat(order: PayOrder): String = "在线支付通道正在接入，暂时还不能付款"

    // Calls onResult immediately on the calling thread, with false and the same notice that
    // launchWechat returns.
    override fun launchAlipay(order: PayOrder, onResult: (Boolean, String) -> Unit) {
        onResult(false, "在线支付通道正在接入，暂时还不能付款")
    }
}
