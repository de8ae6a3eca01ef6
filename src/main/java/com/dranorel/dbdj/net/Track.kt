/*
 * Reports analytics events for the current install through Api.track, and only after the account
 * has consented and has a non-blank installId. onLaunch, onOrder and onRegister decide which
 * events are due. send launches the call on the caller's scope, runs it on Dispatchers.IO,
 * discards any failure, and then runs onDone, which writes the dedup marker into AccountState.
 */
package com.dranorel.dbdj.net

import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.net.TrackKeys.ACTIVATE
import com.dranorel.dbdj.net.TrackKeys.ORDER
import com.dranorel.dbdj.net.TrackKeys.REGISTER
import com.dranorel.dbdj.net.TrackKeys.RETENTION
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 埋点上报（按 consented 门控）。
 * activate/register 本地 markTrackedOnce 一次性去重；retention 按自然日 trackedOnDay 去重；order 每次上报。
 */
object Track {

    // 后台上报，失败忽略；结束后回调 onDone
    private fun send(
        state: AccountState,
        scope: CoroutineScope,
        key: String,
        onDone: () -> Unit
    ) {
        val installId = state.installId
        // Returning here skips onDone, so no dedup marker is recorded.
        if (installId.isBlank()) return
        scope.launch {
            runCatching {
                withContext(Dispatchers.IO) { Api.track(key, installId) }
            }
            // onDone runs whether or not Api.track threw, so the marker is set even when the
            // report failed.
            onDone()
        }
    }

    // 冷启动触发：激活(一次) + 已登录时兜底注册(一次) + 留存(每自然日一次)
    fun onLaunch(account: AccountState, scope: CoroutineScope) {
        if (!account.consented) return
        val installId = account.installId
        if (installId.isBlank()) return
        // The marker is written only after the send finishes, so two onLaunch calls before then
        // can both send ACTIVATE.
        if (!account.trackedOnce(ACTIVATE)) {
            send(account, scope, ACTIVATE) { account.markTrackedOnce(ACTIVATE) }
        }
        if (account.loggedIn && !account.trackedOnce(REGISTER)) {
            send(account, scope, REGISTER) { account.markTrackedOnce(REGISTER) }
        }
        // 留存：今日 > 安装自然日 且 今日未报 → 上报一次
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        val installDay = account.installDay()
        // Comparing with < assumes installDay shares this fixed-width digit format; the install
        // day itself never counts, and a blank installDay skips retention.
        if (installDay.isNotBlank() && installDay < today && !account.trackedOnDay(RETENTION, today)) {
            send(account, scope, RETENTION) { account.markTrackedOnDay(RETENTION, today) }
        }
    }

    // 下单：每次上报
    fun onOrder(account: AccountState, scope: CoroutineScope) {
        if (!account.consented) return
        // No dedup marker is recorded, so every call reports an event.
        send(account, scope, ORDER) {}
    }

    // 注册：一次性上报
    fun onRegister(account: AccountState, scope: CoroutineScope) {
        if (!account.consented) return
        // installId is checked later inside send, so only consent and the marker are checked here.
        if (account.trackedOnce(REGISTER)) return
        send(account, scope, REGISTER) { account.markTrackedOnce(REGISTER) }
    }
}
