package com.dranorel.dbdj.pay;

import P2.Function2;

import Q2.Intrinsics;

import com.dranorel.dbdj.net.PayOrder;

public final class PendingPayLauncher implements PayLauncher {
    public static final int $stable = 0;
    /**
     * Never assigned in this class, so getAvailable always reports false.
     */
    private boolean available;

    @Override
    public boolean getAvailable() {
        return this.available;
    }

    @Override
    public String launchWechat(PayOrder order) {
        Intrinsics.e(order, "order");
        return "在线支付通道正在接入，暂时还不能付款";
    }

    @Override
    public void launchAlipay(PayOrder order, Function2 onResult) {
        Intrinsics.e(order, "order");
        Intrinsics.e(onResult, "onResult");
        // Calls onResult immediately on the calling thread, with false and the same notice that
        // launchWechat returns.
        onResult.invoke(false, "在线支付通道正在接入，暂时还不能付款");
    }
}
