/*
 * Shows the account's purchase history as a scrollable list of order cards, or a centered
 * placeholder when there are none. OrdersScreen reads orders and VIP days from the shared
 * AccountState. While any order has status "pending", its header offers a refresh button that
 * fetches user info off the main thread and applies the server's VIP day count. If that count rose
 * by a plausible amount, it marks every pending order paid. OrderRow renders one OrderRecord,
 * formatting its time with the shared orderTimeFormat and its amount from cents.
 */
package com.dranorel.dbdj.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.data.OrderRecord
import com.dranorel.dbdj.pay.Pay
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.theme.Ink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by every OrderRow; it gives minute-precision, 24-hour timestamps from the
 * epoch-millisecond created field.
 */
private val orderTimeFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)

/**
 * 购买记录：列出账户里的每笔订单（按 out_trade_no 区分）。
 * 点「刷新到账」用 userInfo 刷新 VIP 天数，天数增加时把待支付订单标为已到账。
 */
@Composable
fun OrdersScreen(account: AccountState, onBack: () -> Unit) {
    val ctx: Context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keeps refreshes from overlapping: it is set before launching and cleared in finally, so the
    // button is re-enabled even after a failure, and it also swaps the button label.
    var refreshing by remember { mutableStateOf(false) }
    val orders = account.orders

    Column(Modifier.fillMaxSize()) {
        AppHeader(
            "购买记录",
            if (orders.isEmpty()) "还没有购买记录" else "共 ${orders.size} 条",
            onBack
        ) {
            // 有待支付订单时才显示刷新按钮
            val hasPending = orders.any { it.status == "pending" }
            // The button exists only while at least one order is pending, so a fully paid or empty
            // list has no refresh action.
            if (hasPending) {
                TextButton(
                    onClick = {
                        if (!account.loggedIn || refreshing) return@TextButton
                        refreshing = true
                        scope.launch {
                            try {
                                // Captured before the fetch so the gain computed below measures
                                // only what this refresh changed.
                                val before = account.vipRemainDays
                                // The network call runs on the IO dispatcher, and the coroutine
                                // resumes on the composition's scope, so the state writes and
                                // toasts that follow run back on the UI thread.
                                val u = withContext(Dispatchers.IO) { fetchUserInfo(account) }
                                account.applyServerVip(u.vipRemainDays)
                                // Example: 30 days before and 60 after gives 30, which falls
                                // inside the accepted range of 1 to 799. An unchanged or lower
                                // count, or a jump of 800 or more, leaves the orders pending.
                                val gained = u.vipRemainDays - before
                                // 天数有合理的增加才把待支付订单视为已到账
                                if (gained > 0 && gained < 800) {
                                    // All pending orders are marked at once, because the day gain
                                    // is not matched to any single order's amount or product.
                                    account.pendingOrders().forEach {
                                        account.markOrderPaid(it.outTradeNo)
                                    }
                                    Toast.makeText(ctx, "已到账，会员天数已更新", Toast.LENGTH_LONG).show()
                                } else if (account.pendingOrders().isNotEmpty()) {
                                    Toast.makeText(ctx, "还没查到到账，付款成功后通常 1 分钟内到账", Toast.LENGTH_LONG).show()
                                } else {
                                    Toast.makeText(ctx, "记录已是最新", Toast.LENGTH_SHORT).show()
                                }
                            } catch (_: Exception) {
                                // Any exception from the fetch or the account updates ends up here
                                // and is reported as a network problem.
                                Toast.makeText(ctx, "网络没连上，稍后再试", Toast.LENGTH_SHORT).show()
                            } finally { refreshing = false }
                        }
                    },
                    enabled = !refreshing
                ) {
                    Text(if (refreshing) "查询中…" else "刷新到账",
                        color = Ink.secondary, fontSize = 13.sp)
                }
            }
        }

        // An empty order list replaces the LazyColumn with a centered placeholder.
        if (orders.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("🧾", fontSize = 44.sp)
                    Spacer(Modifier.height(10.dp))
                    Text("还没有买过会员", color = Ink.secondary, fontSize = 14.sp)
                    Spacer(Modifier.height(4.dp))
                    Text("开通后这里会显示每一笔记录",
                        color = Ink.secondary.copy(alpha = 0.7f), fontSize = 12.sp)
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // No key is given, so rows are identified by their position in the list.
                items(orders) { o ->
                    OrderRow(o)
                }
            }
        }
    }
}

@Composable
private fun OrderRow(record: OrderRecord) {
    // Any status other than "paid", including "pending", is drawn with the orange pending badge.
    val paid = record.status == "paid"
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            // A blank product name falls back to the generic membership-package label.
            Text(record.productName.ifBlank { "会员套餐" },
                color = Ink.primary, fontSize = 14.sp,
                fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(2.dp))
            // The payment type name from Pay.payTypeName is joined to the formatted order time
            // with a middle dot.
            Text("${Pay.payTypeName(record.payType)} · ${orderTimeFormat.format(java.util.Date(record.created))}",
                color = Ink.secondary, fontSize = 11.sp)
            Spacer(Modifier.height(2.dp))
            Text(record.outTradeNo, color = Ink.secondary.copy(alpha = 0.6f),
                fontSize = 10.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            // Integer division and remainder split cents into yuan and a two-digit fraction, so
            // 1990 gives ¥19.90 and 5 gives ¥0.05.
            Text("¥${record.amountCents / 100}.${(record.amountCents % 100).toString().padStart(2, '0')}", color = Ink.primary,
                fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(2.dp))
            Box(
                Modifier.clip(RoundedCornerShape(6.dp))
                    .background(
                        if (paid) Color(0xFFE8F8EE)
                        else Color(0xFFFFF4E5)
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                Text(if (paid) "已到账" else "待支付",
                    color = if (paid) Color(0xFF18B26B) else Color(0xFFFF7A00),
                    fontSize = 10.sp)
            }
        }
    }
}
