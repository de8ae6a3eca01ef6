/*
 * Wraps the membership backend endpoints as calls on Http, turning each response's data object
 * into plain values such as VipPlan, VipUser and PayOrder. Callers pass the token into the
 * authenticated calls, while prices and track send none. Missing fields mostly fall back to
 * defaults. login and createOrder instead throw ApiException when data or the token is absent.
 */
package com.dranorel.dbdj.net

import org.json.JSONObject

/**
 * 会员后端业务调用。
 *
 * - token 由调用方传入。
 */
object Api {

    /** 拉套餐列表：GET /api/v1/member/prices。只取启用态且价格、时长为正的套餐，按时长再按价格排序。 */
    fun prices(): List<VipPlan> {
        // A missing data array yields an empty list rather than an error.
        val arr = Http.get("/api/v1/member/prices").optJSONArray("data") ?: return emptyList()
        val rows = ArrayList<VipPlan>()
        for (i in 0 until arr.length()) {
            val p = arr.optJSONObject(i) ?: continue
            // A plan with no status field counts as enabled, and any other status skips it.
            if (p.optInt("status", 1) != 1) continue
            val price = p.optInt("price", 0)
            val days = p.optInt("duration_days", 0)
            if (price <= 0 || days <= 0) continue
            // The tag drops blank text and the literal text null in any case.
            rows.add(
                VipPlan(
                    id = p.optInt("id", 0),
                    name = p.optString("package_name", "会员"),
                    priceCents = price,
                    originalYuan = p.optInt("original_price", 0),
                    days = days,
                    tag = p.optString("tag_text", "").takeIf { it.isNotBlank() && !it.equals("null", true) }.orEmpty(),
                    recommended = p.optBoolean("is_recommended", false),
                ),
            )
        }
        // Sorts by days ascending, then priceCents. For example, 30 days at 1800 comes before 30
        // days at 2500, and both come before 90 days at 900.
        return rows
            .sortedWith(compareBy({ it.days }, { it.priceCents }))
    }

    /** 发验证码：POST /api/v1/sms/send。返回 (expire_seconds, dev_code)。 */
    fun sendCode(phone: String): Pair<Int, String?> {
        val data = Http.post("/api/v1/sms/send", JSONObject().put("phone", phone)).optJSONObject("data")
        // The expiry falls back to 300 seconds both when data is absent and when the field is
        // missing.
        val expire = data?.optInt("expire_seconds", 300) ?: 300
        // dev_code becomes null when it is blank or absent.
        val dev = data?.optString("dev_code")?.takeIf { it.isNotBlank() }
        return expire to dev
    }

    /** 登录：POST /api/v1/user/login → token + user。失败抛 [ApiException]。 */
    fun login(phone: String, code: String): Pair<String, VipUser> {
        val data = Http.post("/api/v1/user/login", JSONObject().put("phone", phone).put("code", code))
            .optJSONObject("data") ?: throw ApiException(-1, "登录失败，请稍后再试")
        // A blank token counts as a failed login even when data is present.
        val token = data.optString("token").takeIf { it.isNotBlank() }
            ?: throw ApiException(-1, "登录失败，请稍后再试")
        // A missing user object still yields a default VipUser.
        return token to parseUser(data.optJSONObject("user"))
    }

    /** 用户信息：GET /api/v1/user/info。 */
    fun userInfo(token: String): VipUser {
        // A missing data object gives a default VipUser rather than an error.
        return parseUser(Http.get("/api/v1/user/info", token).optJSONObject("data"))
    }

    /** 删号注销：POST /api/v1/user/delete。 */
    fun deleteAccount(token: String) {
        // The response is ignored, so the call returns nothing to check.
        Http.post("/api/v1/user/delete", JSONObject(), token)
    }

    /**
     * 提交反馈：POST /api/v1/feedback，请求头带设备 id。返回新反馈 id。
     */
    fun feedback(token: String, installId: String, typeId: Int, typeName: String, content: String, contact: String): Long {
        val body = org.json.JSONObject()
            .put("type_id", typeId)
            .put("type_name", typeName)
            .put("content", content)
            .put("contact", contact)
        val data = Http.post("/api/v1/feedback", body, token, mapOf("X-Device-Id" to installId)).optJSONObject("data")
        // Returns 0 when data or its id is missing, so 0 means no id came back.
        return data?.optLong("id", 0L) ?: 0L
    }

    /**
     * 上报埋点：POST /api/track/report。只上报 [TrackKeys.ALLOWED] 中的事件。
     */
    fun track(eventKey: String, installId: String) {
        // Unlisted keys are dropped silently, before any request is built.
        if (eventKey !in TrackKeys.ALLOWED) return
        val body = JSONObject()
            .put("event_key", eventKey)
            .put("event_name", TrackKeys.nameOf(eventKey))
            .put("channel_id", JuiceConfig.CHANNEL)
            .put("check", 1)
        // Sent without a token, carrying only the device id header.
        Http.post(
            "/api/track/report",
            body,
            extraHeaders = mapOf("X-Device-Id" to installId),
        )
    }

    /**
     * 创建会员订单：POST /api/v1/payment/create。
     * 返回下单凭证；data 缺失时抛 [ApiException]。
     */
    fun createOrder(token: String, productId: Int, payType: String): PayOrder {
        val body = JSONObject().put("platform", JuiceConfig.PLATFORM).put("pay_type", payType).put("product_id", productId)
        val data = Http.post("/api/v1/payment/create", body, token).optJSONObject("data")
            ?: throw ApiException(-1, "下单失败，请稍后再试")
        val order = data.optJSONObject("order")
        val params = HashMap<String, String>()
        data.optJSONObject("pay_params")?.let { p ->
            for (k in p.keys()) {
                val v = p.opt(k)
                // JSON null values are skipped. Every other value, numbers included, is stored as
                // its string form.
                if (v != null && v != JSONObject.NULL) params[k] = v.toString()
            }
        }
        // A missing order object leaves outTradeNo and productName empty and amountCents at 0
        // instead of failing.
        return PayOrder(
            outTradeNo = order?.optString("out_trade_no").orEmpty(),
            amountCents = order?.optInt("amount", 0) ?: 0,
            productName = order?.optString("product_name").orEmpty(),
            payParams = params,
        )
    }

    private fun parseUser(u: JSONObject?): VipUser {
        // A null user maps to a default VipUser, and a missing type falls back to normal.
        if (u == null) return VipUser()
        return VipUser(
            id = u.optLong("id", 0L),
            phone = u.optString("phone", ""),
            type = u.optString("type", "normal"),
            vipRemainDays = u.optInt("vip_remain_days", 0),
        )
    }
}
