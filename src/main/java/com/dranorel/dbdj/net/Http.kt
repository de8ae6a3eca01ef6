/*
 * Sends blocking JSON requests over HttpURLConnection to JuiceConfig.BASE and returns either a
 * parsed JSONObject or an ApiException carrying a user-facing message. get and post both go
 * through request. request sets app identity headers, an optional Bearer token and the caller's
 * headers, writes an optional UTF-8 body, and then judges success by the response body's own
 * "code" field. Backend error text is passed through friendly before it is thrown.
 */
package com.dranorel.dbdj.net

import com.dranorel.dbdj.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 极轻量 HTTP 客户端：HttpURLConnection + JSON。
 * 请求是阻塞的，调用须在子线程执行。
 */
object Http {
    private fun request(
        method: String,
        path: String,
        body: JSONObject?,
        authToken: String?,
        extraHeaders: Map<String, String>
    ): JSONObject {
        val url = URL(JuiceConfig.BASE + path)
        var conn: HttpURLConnection? = null
        try {
            val connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = JuiceConfig.CONNECT_TIMEOUT_MS
                readTimeout = JuiceConfig.READ_TIMEOUT_MS
                doInput = true
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Accept", "application/json")
                // 产品识别头
                setRequestProperty("X-App-Key", JuiceConfig.APP_KEY)
                setRequestProperty("X-App-Platform", JuiceConfig.PLATFORM)
                // 中文先按 UTF-8 做 URL 编码再放进 header
                setRequestProperty("X-App-Name", URLEncoder.encode(JuiceConfig.APP_NAME, "UTF-8"))
                setRequestProperty("X-App-Version", BuildConfig.VERSION_NAME)
                setRequestProperty("X-App-Build", BuildConfig.VERSION_CODE.toString())
                // A null or blank token leaves the Authorization header out entirely.
                if (!authToken.isNullOrBlank()) setRequestProperty("Authorization", "Bearer $authToken")
                // Caller headers are applied last, so a caller header with the same name replaces
                // the default set above.
                for ((k, v) in extraHeaders) setRequestProperty(k, v)
            }
            if (body != null) {
                connection.doOutput = true
                // 显式 UTF-8 写入
                val payload = body.toString().toByteArray(Charsets.UTF_8)
                // The fixed length is the UTF-8 byte count, not the character count, because each
                // Chinese character here encodes to 3 bytes.
                connection.setFixedLengthStreamingMode(payload.size)
                connection.outputStream.use { it.write(payload) }
            }
            // 从读取响应起，失败时才断开连接
            conn = connection
            val code = connection.responseCode
            // For non-2xx responses the body comes from errorStream, which can be null; the safe
            // calls then yield empty text, which leads to the "no content" error.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            if (text.isBlank()) {
                throw ApiException(-1, "服务器没有返回内容，请稍后再试")
            }
            // 先确认是合法 JSON 对象，否则给友好错误
            val json = try {
                JSONObject(text)
            } catch (_: Exception) {
                throw ApiException(-1, "服务器返回格式异常，请稍后再试")
            }
            // A JSON "code" of 0 is required for success; when the field is absent, HTTP 2xx
            // counts as 0 and any other HTTP status is used as the code, so HTTP 500 with
            // {"msg":"x"} throws ApiException(500, "x").
            val status = json.optInt("code", if (code in 200..299) 0 else code)
            if (status != 0) {
                // "message" is preferred, then "msg", then a generic fallback, so raw is never
                // blank here.
                val raw = json.optString("message").ifBlank { json.optString("msg") }.ifBlank { "操作失败，请稍后再试" }
                throw ApiException(status, friendly(raw, status))
            }
            return json
        } catch (e: ApiException) {
            // ApiException is rethrown unchanged so that format and business errors are not
            // relabelled as network failures by the generic catch below.
            throw e
        } catch (e: Exception) {
            // 网络/连接/IO 异常：统一为“网络没连上”，不暴露 URLConnection 内部报错
            throw ApiException(-1, "网络没连上，检查一下网络再试", network = true)
        } finally {
            // runCatching stops a failing disconnect from replacing the returned value or the
            // exception in flight.
            runCatching { conn?.disconnect() }
        }
    }

    /**
     * 把后端返回的技术性错误文案转成用户能看懂的提示。
     */
    private fun friendly(raw: String, code: Int): String = when {
        // 验证码 / 手机号相关文案原样返回
        raw.contains("验证码") || raw.contains("手机号") -> raw
        // 未登录 / token 过期
        raw.contains("未登录") || raw.lowercase().contains("token") || code == 401 -> "登录已过期，请重新登录"
        // 应用不存在 / 配置问题
        raw.contains("应用不存在") -> "服务暂不可用，请稍后再试"
        // 短信网关内部报错
        raw.lowercase().contains("sms") || raw.lowercase().contains("aliyun") -> "短信发送失败，稍后重试或换个手机号"
        // IP 频控（IP 前后不能是字母，VIP 之类的词不算）
        Regex("(?<![A-Za-z])IP(?![A-Za-z])").containsMatchIn(raw) || raw.lowercase().contains("ip limit") -> "请求太频繁了，歇一会儿再试"
        // Branches are checked in order and the first match wins: text mentioning 验证码 is returned
        // as-is even if it also contains "token", and code 401 maps to the login-expired message
        // only when no earlier branch matched.
        raw.isBlank() -> "操作失败，请稍后再试"
        else -> raw
    }

    /**
     * No body is written, so doOutput stays false.
     */
    fun get(path: String, authToken: String? = null, extraHeaders: Map<String, String> = emptyMap()): JSONObject =
        request("GET", path, null, authToken, extraHeaders)

    /**
     * A null body sends the POST without a request body.
     */
    fun post(path: String, body: JSONObject?, authToken: String? = null, extraHeaders: Map<String, String> = emptyMap()): JSONObject =
        request("POST", path, body, authToken, extraHeaders)
}
