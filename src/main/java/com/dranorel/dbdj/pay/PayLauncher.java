package com.dranorel.dbdj.pay;

import P2.Function2;

import com.dranorel.dbdj.net.PayOrder;

public interface PayLauncher {
    boolean getAvailable();

    /**
     * The WeChat launch returns a string directly. Alipay reports back through onResult instead.
     */
    String launchWechat(PayOrder order);

    void launchAlipay(PayOrder order, Function2 onResult);
}
