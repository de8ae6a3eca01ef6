package com.dranorel.dbdj.net

object TrackKeys {
    const val ORDER = "order"
    const val RETENTION = "retention"
    const val REGISTER = "register"
    const val ACTIVATE = "activate"

    /**
     * Holds the same four literals as the constants above. A new key must be added here, as a
     * constant, and in nameOf.
     */
    val ALLOWED: Set<String> = setOf("activate", "register", "order", "retention")

    /**
     * Returns the display name for a known key. Unknown keys, including an empty one, come back
     * unchanged.
     */
    fun nameOf(key: String): String = when (key) {
        "activate" -> "激活"
        "retention" -> "次留"
        "register" -> "注册"
        "order" -> "下单"
        else -> key
    }
}
