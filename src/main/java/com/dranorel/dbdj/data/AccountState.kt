/*
 * Keeps login credentials, membership expiry, a capped order history, per-key tracking flags, a
 * one-time install id and a consent flag in one private SharedPreferences file. Displayed values
 * are mirrored in Compose state, so UI that reads them recomposes when they change. Each mutator
 * updates memory first, then writes asynchronously with apply(). Expiry combines the latest
 * server-reported day count with a stored farthest expiry that only logout lowers, and applyLogin
 * routes through applyServerVip.
 */
package com.dranorel.dbdj.data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 账号与 VIP 本地状态：phone + token（鉴权凭据）+ vipDays（会员剩余天数）。
 *
 * - 服务端回传 vip_days（剩余天数）时写入，并记下本地校准时刻 vip_synced_at；
 * - vip_best_until 是历史最远到期的绝对时间，单调不减：
 *   有效期判定取 max(校准时刻 + 剩余天数, 历史最远有效期)，回拨时间作废不了后者；
 * - token 为空 = 未登录，vip_days 为 0 = 非会员。
 */
class AccountState(context: Context) {
    /**
     * Declared first because every property initializer below reads it, and Kotlin runs
     * initializers in declaration order.
     */
    private val sp = context.applicationContext.getSharedPreferences("dbdj_account", Context.MODE_PRIVATE)

    var phone by mutableStateOf(sp.getString(KEY_PHONE, "") ?: ""); private set
    var token by mutableStateOf(sp.getString(KEY_TOKEN, "") ?: ""); private set
    /** 会员剩余天数（服务端最近一次校准值）；为 0 不是会员 */
    var vipRemainDays by mutableStateOf(sp.getInt(KEY_VIP_DAYS, 0)); private set
    /**
     * Wall-clock millis when vipRemainDays was last set from the server; 0 means never synced.
     */
    private var vipSyncedAt by mutableStateOf(sp.getLong(KEY_VIP_SYNCED_AT, 0L))
    /**
     * Farthest expiry ever recorded, in epoch millis; raised only by applyServerVip and reset only
     * by logout.
     */
    private var vipBestUntil by mutableStateOf(sp.getLong(KEY_VIP_BEST_UNTIL, 0L))

    /**
     * Decoded once at construction; addOrder and markOrderPaid later rewrite the whole JSON
     * string.
     */
    var orders by mutableStateOf(readOrders(sp.getString(KEY_ORDERS, null))); private set

    /** 安装即生成并持久化的稳定 uuid（退出登录不清除）。 */
    var installId by mutableStateOf(ensureInstallId()); private set

    val loggedIn: Boolean get() = token.isNotBlank()

    /**
     * Returns the later of the best expiry and sync time plus remaining days; e.g. synced at T
     * with 30 days and a best of T+40 days gives T+40 days.
     */
    fun vipUntilMillis(): Long {
        var best = vipBestUntil
        if (vipSyncedAt > 0 && vipRemainDays > 0) {
            val synced = vipSyncedAt + vipRemainDays * DAY_MS
            if (synced > best) best = synced
        }
        return best
    }

    /** 当前是否会员（已登录且有效期未过） */
    val vipActive: Boolean get() = loggedIn && vipUntilMillis() > System.currentTimeMillis()
    /**
     * Rounds partial days up: 1.5 days left gives 2, 1 ms left gives 1, and a past expiry gives 0.
     */
    val vipDaysLeft: Int
        get() {
            val left = vipUntilMillis() - System.currentTimeMillis()
            if (left <= 0L) return 0
            return (left / DAY_MS).toInt() + 1
        }

    fun applyServerVip(days: Int) {
        val now = System.currentTimeMillis(); val d = maxOf(0, days)
        vipRemainDays = d; vipSyncedAt = now
        // 锁定"当前周期到期绝对时间"：回拨抗击靠它，单调不减
        val until = if (d > 0) now + d * DAY_MS else 0L
        if (until > vipBestUntil) { vipBestUntil = until; sp.edit().putLong(KEY_VIP_BEST_UNTIL, until).apply() }
        sp.edit().putInt(KEY_VIP_DAYS, d).putLong(KEY_VIP_SYNCED_AT, now).apply()
    }

    /**
     * Token is set before applyServerVip, so loggedIn and vipActive change together.
     */
    fun applyLogin(newToken: String, newPhone: String, vipDays: Int) {
        token = newToken; phone = newPhone
        sp.edit().putString(KEY_TOKEN, newToken).putString(KEY_PHONE, newPhone).apply()
        applyServerVip(vipDays)
    }

    fun logout() {
        // Clears every VIP field, including the best expiry; orders, install id, tracking flags
        // and consent are kept.
        token = ""; phone = ""; vipRemainDays = 0; vipSyncedAt = 0L; vipBestUntil = 0L
        sp.edit().remove(KEY_TOKEN).remove(KEY_PHONE).remove(KEY_VIP_DAYS)
            .remove(KEY_VIP_SYNCED_AT).remove(KEY_VIP_BEST_UNTIL).apply()
    }

    // ---- 订单记录 ----

    fun addOrder(record: OrderRecord) {
        // New record goes first, any older entry with the same trade number is dropped, and only
        // the 50 newest remain.
        val updated = (listOf(record) + orders.filter { it.outTradeNo != record.outTradeNo }).take(50)
        orders = updated
        sp.edit().putString(KEY_ORDERS, writeOrders(updated)).apply()
    }

    fun markOrderPaid(outTradeNo: String) {
        // An unknown trade number leaves the list unchanged but still rewrites it.
        val updated = orders.map { o ->
            if (o.outTradeNo == outTradeNo) o.copy(status = "paid") else o
        }
        orders = updated
        sp.edit().putString(KEY_ORDERS, writeOrders(updated)).apply()
    }

    /** 未完成订单（status=pending）。 */
    fun pendingOrders(): List<OrderRecord> = orders.filter { it.status == "pending" }

    private fun readOrders(raw: String?): List<OrderRecord> {
        if (raw.isNullOrBlank()) return emptyList()
        // Malformed JSON yields an empty list; non-object entries or entries without "no" are
        // skipped, and a missing status reads as pending.
        return runCatching {
            val arr = org.json.JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                arr.optJSONObject(i)?.let { o ->
                    val no = o.optString("no")
                    if (no.isBlank()) null
                    else OrderRecord(no, o.optString("name"), o.optInt("amount", 0),
                        o.optString("pay"), o.optString("status", "pending"), o.optLong("created", 0L))
                }
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Field names must match those read in readOrders.
     */
    private fun writeOrders(list: List<OrderRecord>): String {
        val arr = org.json.JSONArray()
        list.forEach { o ->
            arr.put(org.json.JSONObject()
                .put("no", o.outTradeNo).put("name", o.productName).put("amount", o.amountCents)
                .put("pay", o.payType).put("status", o.status).put("created", o.created))
        }
        return arr.toString()
    }

    // ---- 行为追踪 ----

    fun trackedOnDay(key: String, day: String): Boolean =
        sp.getString("track_day_$key", "") == day
    /**
     * Keeps only the latest day per key, so trackedOnDay is true only for the day last marked.
     */
    fun markTrackedOnDay(key: String, day: String) =
        sp.edit().putString("track_day_$key", day).apply()
    /**
     * Once set, stays true for the install; logout does not clear it.
     */
    fun trackedOnce(key: String): Boolean = sp.getBoolean("track_once_$key", false)
    fun markTrackedOnce(key: String) = sp.edit().putBoolean("track_once_$key", true).apply()
    /** 安装日 YYYYMMDD（首次 ensureInstallId 时落库）。 */
    fun installDay(): String = sp.getString(KEY_INSTALL_DAY, "") ?: ""

    fun markConsent() = sp.edit().putBoolean(KEY_CONSENT, true).apply()
    val consented: Boolean get() = sp.getBoolean(KEY_CONSENT, false)

    /** VIP 到期文案："2026-07-13 到期 · 剩 28 天"；已到期返回空串 */
    fun vipSummary(): String {
        val until = vipUntilMillis()
        // Checked first so an expired membership yields an empty string rather than a zero-day
        // text.
        if (until <= System.currentTimeMillis()) return ""
        val days = vipDaysLeft
        val date = vipUntilText()
        // 超过 3650 天不展示剩余天数
        return if (days > 3650) "有效期至 $date" else "$date 到期 · 剩 $days 天"
    }
    fun vipUntilText(): String {
        val until = vipUntilMillis()
        if (until <= System.currentTimeMillis()) return ""
        // Formats in the device's default time zone.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(until))
    }

    private fun ensureInstallId(): String {
        val existing = sp.getString(KEY_INSTALL_ID, "") ?: ""
        if (existing.isNotBlank()) return existing
        val generated = java.util.UUID.randomUUID().toString()
        // Install day is written only alongside a newly generated id, so later launches never move
        // it.
        val day = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        sp.edit().putString(KEY_INSTALL_ID, generated).putString(KEY_INSTALL_DAY, day).apply()
        return generated
    }

    companion object {
        private const val DAY_MS = 86_400_000L
        private const val KEY_PHONE = "phone"
        private const val KEY_TOKEN = "token"
        private const val KEY_VIP_DAYS = "vip_days"
        private const val KEY_VIP_SYNCED_AT = "vip_synced_at"
        private const val KEY_VIP_BEST_UNTIL = "vip_best_until"
        private const val KEY_ORDERS = "orders"
        private const val KEY_INSTALL_ID = "install_id"
        private const val KEY_INSTALL_DAY = "install_day"
        private const val KEY_CONSENT = "consent"
    }
}
