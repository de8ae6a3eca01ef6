package com.dranorel.dbdj.net;

import D2.x_2;

import Q2.Intrinsics;

import java.util.Set;

public final class TrackKeys {
    public static final int $stable = 8;
    public static final TrackKeys INSTANCE = new TrackKeys();
    public static final String ORDER = "order";
    public static final String RETENTION = "retention";
    public static final String REGISTER = "register";
    public static final String ACTIVATE = "activate";
    /**
     * Holds the same four literals as the constants above. A new key must be added here, as a
     * constant, and in nameOf.
     */
    private static final Set<String> ALLOWED = x_2.b(new String[]{"activate", "register", "order", "retention"});

    private TrackKeys() {
    }

    public final Set<String> getALLOWED() {
        return ALLOWED;
    }

    /**
     * Returns the display name for a known key. Unknown keys, including an empty one, come back
     * unchanged.
     */
    public final String nameOf(String key) {
        Intrinsics.e(key, "key");
        switch (key) {
            case "activate":
                return "激活";
            case "retention":
                return "次留";
            case "register":
                return "注册";
            case "order":
                return "下单";
            default:
                return key;
        }
    }
}
