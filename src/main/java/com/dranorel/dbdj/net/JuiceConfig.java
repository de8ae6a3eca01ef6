package com.dranorel.dbdj.net;

public final class JuiceConfig {
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String CHANNEL = "ch_official";
    public static final String APP_NAME = "点兵点将";
    public static final String PLATFORM = "android";
    /** The system property dbdj.base points the app at another server (the stand-in on this machine). */
    public static final String BASE = System.getProperty("dbdj.base", "https://backend.example");
    /**
     * Both timeouts are in milliseconds: 12_000 is 12 seconds to connect and 15_000 is 15 seconds
     * to read.
     */
    public static final int CONNECT_TIMEOUT_MS = 12_000;
    public static final int READ_TIMEOUT_MS = 15_000;
    /** 客服微信；未设置时为 null，会员页就不显示这一行。 */
    public static final String vipContactWechat = null;

    private JuiceConfig() {
    }
}
