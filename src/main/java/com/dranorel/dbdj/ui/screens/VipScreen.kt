/*
 * Renders the VIP purchase screen and runs the purchase flow, from choosing a plan to confirming
 * that the days were credited. On entry the screen loads the plan list once. Tapping a plan row
 * calls startPay, which works in this order: it reads the server's remaining VIP days as a
 * baseline, creates an order, records it locally as pending, and hands it to Pay.launcher for
 * Alipay or WeChat. It then polls until the remaining days have grown by about the plan's length.
 * Compose state ties these steps together: busy blocks a second purchase and greys the prices,
 * tipText holds progress and error messages, and showPending opens a dialog when no payment
 * launcher is available.
 */
package com.dranorel.dbdj.ui.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.components.SoftCard
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.data.OrderRecord
import com.dranorel.dbdj.net.JuiceConfig
import com.dranorel.dbdj.net.ApiException
import com.dranorel.dbdj.net.Track
import com.dranorel.dbdj.net.VipPlan
import com.dranorel.dbdj.pay.Pay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen reads login and VIP status from account. It leaves navigation to the callbacks for
 * back, login, order history and legal pages.
 */
@Composable
fun VipScreen(
    account: AccountState,
    skin: Skin,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onOrders: () -> Unit,
    onLegal: (LegalKind) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The pay type and the pending flag are kept as MutableState objects, not only as delegates,
    // so the holder itself can be passed to createVipOrder and PendingContent.
    val payTypeState = remember { mutableStateOf("alipay") }
    var payType by payTypeState
    var busy by remember { mutableStateOf(false) }
    var tipText by remember { mutableStateOf<String?>(null) }
    val showPendingState = remember { mutableStateOf(false) }
    var showPending by showPendingState
    // 套餐从服务端拉取，页面打开时取一次
    var plans by remember { mutableStateOf<List<VipPlan>>(emptyList()) }
    // Keyed on Unit, so the fetch runs once each time the screen enters composition. On
    // ApiException the message goes to tipText, and plans stays empty, so no plan rows render.
    LaunchedEffect(Unit) {
        try {
            plans = withContext(Dispatchers.IO) { fetchPrices() }
        } catch (e: ApiException) {
            tipText = e.message
        }
    }

    // Callers must set busy to true first. The finally block clears it on every exit path,
    // including the early returns.
    fun startPay(plan: VipPlan) {
        scope.launch {
            try {
                // The baseline is taken before the order exists. Polling later compares against
                // it, so credit that was already there is not mistaken for this payment.
                val before = withContext(Dispatchers.IO) { fetchUserInfoBefore(account) }.vipRemainDays
                account.applyServerVip(before)
                // This passes the state holder, not the current string. The local record below
                // uses payType as it reads after the order call returns.
                val order = withContext(Dispatchers.IO) { createVipOrder(account, plan, payTypeState) }
                account.addOrder(
                    OrderRecord(order.outTradeNo, plan.name, order.amountCents, payType, "pending", System.currentTimeMillis())
                )
                Track.onOrder(account, scope)
                // Without a launcher the order still exists, but no payment is attempted. The
                // pending dialog opens, and no polling is done.
                if (!Pay.launcher.available) {
                    tipText = "订单已创建，但收银台还没接入（" + Pay.payTypeName(payType) + "）。接入官方 SDK 后即可正常付款。"
                    showPending = true
                    busy = false
                    return@launch
                }
                var failed = false
                // launchWechat reports errors as a returned string. A blank string means the
                // launch went ahead, and control falls through to polling.
                if (payType == "wechat") {
                    val err = Pay.launcher.launchWechat(order)
                    if (err.isNotBlank()) {
                        tipText = err
                        busy = false
                        return@launch
                    }
                } else {
                    // A failure keeps its message and ends the wait: at once when it is reported
                    // during the launch, else at the next poll.
                    Pay.launcher.launchAlipay(order) { ok, msg -> if (!ok) { tipText = msg; failed = true } }
                    if (failed) return@launch
                }
                tipText = "正在确认到账…"
                val days = plan.days
                var paid = false
                // Poll the server until the VIP days have grown by about the plan's length
                for (attempt in 0 until 60) {
                    delay(3000)
                    // failed can be set later by the Alipay callback. Checking it here ends the
                    // wait without another server call.
                    if (paid || failed) break
                    // runCatching turns a failed request into null. One bad poll then skips a
                    // round instead of aborting the purchase.
                    val now = runCatching { withContext(Dispatchers.IO) { fetchUserInfoNow(account) }.vipRemainDays }.getOrNull()
                    // The range is inclusive. Example: with before = 10 and a 30-day plan, a value
                    // of now from 39 to 43 (growth of 29 to 33 days) counts as paid. A value of 38
                    // or 44 keeps polling.
                    if (now != null && now - before in days - 1..days + 3) {
                        account.applyServerVip(now)
                        account.markOrderPaid(order.outTradeNo)
                        tipText = null
                        Toast.makeText(context, "开通成功，已到账", Toast.LENGTH_LONG).show()
                        paid = true
                        break
                    }
                }
                // After the attempts run out, the local order stays pending. The message points
                // the user to the purchase history.
                if (!paid && !failed) {
                    tipText = "暂未查到到账，付款成功后通常 1 分钟内到账，可在「购买记录」查看"
                }
            } catch (e: ApiException) {
                tipText = e.message
            } catch (e: Exception) {
                tipText = "操作失败，请稍后再试"
            } finally {
                busy = false
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.Transparent)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, null, tint = skin.primary) }
            Spacer(Modifier.width(4.dp))
            Text("开通 VIP", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Ink.primary)
        }

        // weight(1f) lets the list take all the height left under the header row.
        LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                SoftCard(modifier = Modifier.fillMaxWidth(), padding = 14.dp) {
                    Text("登录即得 · 心享", fontWeight = FontWeight.Bold, color = Ink.primary, fontSize = 14.sp)
                    Spacer(Modifier.height(6.dp))
                    Text("免广告 · 追剧自动记录并跨设备同步", color = Ink.secondary, fontSize = 13.sp)
                }
            }
            // The status card appears only for a logged-in user whose VIP is active.
            if (account.loggedIn && account.vipActive) {
                item {
                    // A value above 3650 days is shown as permanent. Otherwise the days left and
                    // the end date are shown when vipUntilMillis is positive, and a plain "active"
                    // label when it is not.
                    val statusText = if (account.vipDaysLeft > 3650) "永久VIP"
                        else account.vipUntilMillis().takeIf { it > 0 }?.let { "剩余${account.vipDaysLeft}天 · 到期 ${account.vipUntilText()}" } ?: "VIP生效"
                    SoftCard(modifier = Modifier.fillMaxWidth(), padding = 14.dp) {
                        Text("已开通 · $statusText", fontWeight = FontWeight.Bold, color = Ink.primary, fontSize = 14.sp)
                        Spacer(Modifier.height(6.dp))
                        Text("广告已关闭，享受心享专属权益。", color = Ink.secondary, fontSize = 13.sp)
                    }
                }
            }

            if (!account.loggedIn) {
                item {
                    SoftCard(modifier = Modifier.fillMaxWidth(), padding = 18.dp) {
                        Text("请先登录账号", fontWeight = FontWeight.Bold, color = Ink.primary, fontSize = 15.sp)
                        Text("登录后可开通心享VIP", color = Ink.secondary, fontSize = 13.sp)
                        Spacer(Modifier.height(10.dp))
                        GradientButton(text = "登 录 / 注 册", onClick = onLogin, colors = listOf(skin.primary, skin.secondary))
                    }
                }
                item { Text("VIP 说明书", fontWeight = FontWeight.Bold, color = Ink.primary, fontSize = 14.sp) }
            } else {
                item { Text("选择套餐", fontWeight = FontWeight.Medium, color = Ink.primary, fontSize = 14.sp) }
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each entry pairs the internal pay type key with its label. Tapping one
                        // sets payType, and the selected box is filled with skin.primary and drawn
                        // with no border.
                        listOf("alipay" to "支付宝", "wechat" to "微信").forEach { (t, n) ->
                            val selected = payType == t
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .background(if (selected) skin.primary else Color.White, RoundedCornerShape(10.dp))
                                    .border(if (selected) 0.dp else 1.dp, Ink.line, RoundedCornerShape(10.dp))
                                    .clickable { payType = t }
                                    .padding(vertical = 10.dp),
                                contentAlignment = Alignment.Center
                            ) { Text(n, color = if (selected) Color.White else Ink.secondary, fontSize = 13.sp, fontWeight = FontWeight.Medium) }
                        }
                    }
                }
                // These rows are only emitted for logged-in users. With an empty plan list,
                // nothing is drawn between the pay type picker and the note below.
                items(plans) { plan ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(12.dp))
                            .border(if (plan.recommended) 1.dp else 0.dp, if (plan.recommended) skin.primary else Color.Transparent, RoundedCornerShape(12.dp))
                            .padding(14.dp)
                            .clickable {
                                // The busy check drops taps while a purchase is running. busy is
                                // set before startPay launches its coroutine, so a quick second
                                // tap is also ignored.
                                if (busy) return@clickable
                                busy = true
                                tipText = null
                                startPay(plan)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("心享 · ${plan.name}", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, color = Ink.primary, fontSize = 15.sp)
                        Column(horizontalAlignment = Alignment.End) {
                            Text(
                                plan.priceText,
                                fontWeight = FontWeight.Bold, fontSize = 20.sp,
                                color = if (busy) Ink.muted else Color(0xFFE5484D)
                            )
                            // The tag line is drawn only when the plan has a non-empty tag.
                            if (plan.tag.isNotEmpty()) Text(plan.tag, fontSize = 10.sp, color = skin.primary)
                        }
                    }
                }
                item { Text("实付金额与所选套餐对应（服务端校验），开通后自动到账。", color = Ink.muted, fontSize = 11.sp) }
            }
            item {
                Spacer(Modifier.height(4.dp))
                Text("VIP 说明书", fontWeight = FontWeight.Bold, color = Ink.primary, fontSize = 14.sp)
                Spacer(Modifier.height(6.dp))
                // The last manual line depends on whether a support WeChat id is configured. The
                // copy row below follows the same check.
                val manualLine = if (JuiceConfig.vipContactWechat != null)
                    "支付遇到问题，可添加客服微信手动处理。" else "支付遇到问题，可联系站长手动处理。"
                listOf(
                    "开通后立即生效，凭订单号可查询。",
                    "VIP 期间免广告、同步追剧记录与历史。",
                    manualLine
                ).forEachIndexed { i, s ->
                    Row(verticalAlignment = Alignment.Top, modifier = Modifier.padding(bottom = 6.dp)) {
                        // Items are numbered from 1, in a fixed-width column so the texts line up.
                        Text("${i + 1}.", color = skin.primary, fontSize = 12.sp, modifier = Modifier.width(18.dp))
                        Text(s, color = Ink.secondary, fontSize = 12.sp)
                    }
                }
                if (JuiceConfig.vipContactWechat != null) {
                    CopyRow("客服微信", JuiceConfig.vipContactWechat)
                }
            }
            item {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    TextButton(onClick = onOrders) { Text("购买记录", color = Ink.secondary, fontSize = 12.sp) }
                    TextButton(onClick = { onLegal(LegalKind.Member) }) { Text("会员服务协议", color = Ink.secondary, fontSize = 12.sp) }
                }
            }
            item { Spacer(Modifier.height(16.dp)) }
        }
    }

    // The pending dialog opens only from the no-launcher branch of startPay. Dismissing it clears
    // the same state the dialog content receives.
    if (showPending) {
        Dialog(onDismissRequest = { showPending = false }) {
            Surface(shape = RoundedCornerShape(22.dp), color = Color.White) { PendingContent(skin, showPendingState) }
        }
    }
}

/** 标签与值一行，点一下把值复制到剪贴板。 */
@Composable
private fun CopyRow(label: String, value: String) {
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    Row(
        Modifier.fillMaxWidth().clickable {
            // The value is copied as plain AnnotatedString text, and a short toast confirms the
            // copy.
            clipboard.setText(AnnotatedString(value))
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
        }.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = Ink.secondary, fontSize = 12.sp, modifier = Modifier.weight(1f))
        Text(value, color = Ink.primary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
