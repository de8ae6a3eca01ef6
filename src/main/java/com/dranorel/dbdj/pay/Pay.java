package com.dranorel.dbdj.pay;

import Q2.Intrinsics;

public final class Pay {
    public static final int $stable = 8;
    public static final Pay INSTANCE = new Pay();
    public static final String TYPE_WECHAT = "wechat";
    public static final String TYPE_ALIPAY = "alipay";
    /**
     * Shared by the whole process, so setLauncher replaces it for every later caller. It starts as
     * PendingPayLauncher.
     */
    private static PayLauncher launcher = new PendingPayLauncher();

    private Pay() {
    }

    public final PayLauncher getLauncher() {
        return launcher;
    }

    public final void setLauncher(PayLauncher launcher) {
        Intrinsics.e(launcher, "<set-?>");
        Pay.launcher = launcher;
    }

    /**
     * Maps the two known types to display names. Any other string is returned unchanged.
     */
    public final String payTypeName(String type) {
        Intrinsics.e(type, "type");
        switch (type) {
            case "wechat":
                return "微信支付";
            case "alipay":
                return "支付宝";
            default:
                return type;
        }
    }
}
