/*
 * Builds the app's root UI: it derives a skin from app and account state, wraps everything in the
 * theme and background, and keeps a back stack of Route values that picks which screen fills the
 * Scaffold. Each screen receives the shared AppState or AccountState and lambdas that call go or
 * back, so all navigation passes through that one stack. A bottom bar appears only while a main
 * tab is on top, and it switches tabs by resetting the stack. Until privacy is agreed, a consent
 * dialog that cannot be dismissed covers the content, and agreeing re-runs the effect that records
 * consent and reports launch.
 */
package com.dranorel.dbdj.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.net.Track
import com.dranorel.dbdj.ui.screens.AboutScreen
import com.dranorel.dbdj.ui.screens.EditNamesScreen
import com.dranorel.dbdj.ui.screens.EditWheelScreen
import com.dranorel.dbdj.ui.screens.FeedbackScreen
import com.dranorel.dbdj.ui.screens.GamesScreen
import com.dranorel.dbdj.ui.screens.HistoryScreen
import com.dranorel.dbdj.ui.screens.LegalContent
import com.dranorel.dbdj.ui.screens.LegalKind
import com.dranorel.dbdj.ui.screens.LegalScreen
import com.dranorel.dbdj.ui.screens.LoginScreen
import com.dranorel.dbdj.ui.screens.MineScreen
import com.dranorel.dbdj.ui.screens.OrdersScreen
import com.dranorel.dbdj.ui.screens.PickScreen
import com.dranorel.dbdj.ui.screens.VipScreen
import com.dranorel.dbdj.ui.screens.WheelScreen
import com.dranorel.dbdj.ui.screens.legalTitle
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.DbdjTheme
import com.dranorel.dbdj.ui.theme.FunBackground
import com.dranorel.dbdj.ui.theme.skinOf
import com.dranorel.dbdj.ui.components.GradientButton

/** 底部导航的四个主 Tab（转盘/点名/小游戏/我的）。 */
private val Tabs = listOf(
    TabItem(Route.Wheel, "🎡", "转盘"),
    TabItem(Route.Pick, "🙋", "点名"),
    TabItem(Route.Games, "🎮", "小游戏"),
    TabItem(Route.Mine, "👤", "我的"),
)

/** 底部导航：当前 Tab 高亮，点击切换。 */
@Composable
private fun BottomBar(route: Route, onSelect: (Route) -> Unit) {
    // Read once, so every tab in the loop uses the same theme primary for both its highlight and
    // its label.
    val primary = MaterialTheme.colorScheme.primary
    Surface(color = Color.White, shadowElevation = 18.dp) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each of the four entries gets weight(1f), so the tabs split the row equally; Tabs
            // holds four distinct routes, so at most one is selected.
            Tabs.forEach { item ->
                val selected = route == item.route
                // Modifier order matters: clip comes before background and clickable, so the
                // tinted highlight and the touch ripple are both rounded, and padding comes last,
                // so the touch area includes it.
                Column(
                    Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(16.dp))
                        .background(if (selected) primary.copy(alpha = 0.1f) else Color.Transparent)
                        .clickable { onSelect(item.route) }
                        .padding(vertical = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(item.emoji, fontSize = 19.sp)
                    Spacer(Modifier.height(1.dp))
                    Text(
                        item.label,
                        color = if (selected) primary else Ink.secondary,
                        fontSize = 11.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}

/**
 * Root composable. It passes the app and account holders down to each screen, and the only state
 * it creates itself is the navigation stack and a coroutine scope.
 */
@Composable
fun DbdjRoot(app: AppState, account: AccountState) {
    // Recomputed on each recomposition from the chosen skin id and the VIP flag.
    val skin = skinOf(app.skinId, account.vipActive)
    val context = LocalContext.current
    // The scope belongs to this composition, so any work Track.onLaunch launches in it is
    // cancelled when the root leaves composition.
    val scope = rememberCoroutineScope()
    // 同意隐私政策后才记录同意并上报启动。
    LaunchedEffect(app.privacyAgreed) {
        if (app.privacyAgreed) {
            account.markConsent()
            Track.onLaunch(account, scope)
        }
    }
    DbdjTheme(skin) {
        FunBackground(skin) {
            // Bottom entry is the current tab root and the top entry is the visible screen. The
            // stack starts as [Wheel] and never empties, because back() stops at one entry. It is
            // held with remember, so it lasts only as long as this composition.
            val stack = remember { mutableStateListOf<Route>(Route.Wheel) }
            val route = stack.last()
            // Every shown go() call pushes a non-tab route, and tabs are only set through
            // stack[0]. So a tab is on top only when the stack has one entry, and that is when the
            // bottom bar shows.
            val isTab = route is Route.Wheel || route is Route.Pick || route is Route.Games ||
                route is Route.Mine
            val canBack = stack.size > 1

            // Pops the top screen but never the root tab.
            fun back() { if (stack.size > 1) stack.removeAt(stack.lastIndex) }
            // Skips the push when the same route is already on top, so a repeated tap adds
            // nothing: [Wheel, Vip] with go(Vip) stays unchanged. For Route.Legal, whether two
            // values match depends on that type's equals.
            fun go(r: Route) { if (stack.last() != r) stack.add(r) }
            // Drops every screen above the root, then replaces the root in place: [Wheel] with
            // switchTab(Mine) becomes [Mine]. Replacing instead of clearing keeps the list
            // non-empty, which stack.last() needs.
            fun switchTab(r: Route) {
                while (stack.size > 1) stack.removeAt(stack.lastIndex)
                stack[0] = r
            }
            // Intercepts system back only while there is something to pop. At the root tab it is
            // disabled, so back falls through to the activity's default handling.
            BackHandler(enabled = canBack) { back() }

            // 只有主 Tab 显示底部导航。
            Scaffold(
                bottomBar = { if (isTab) BottomBar(route) { switchTab(it) } },
                containerColor = Color.Transparent,
            ) { inner ->
                Box(Modifier.padding(inner)) {
                    // Exhaustive over the routes, and the lambdas given to each screen are its
                    // only way to navigate. Route.Legal is the one route with a parameter, matched
                    // with is so route.kind can be read.
                    when (route) {
                        Route.Wheel -> WheelScreen(
                            app, skin, account.vipActive,
                            { go(Route.Vip) },
                            { go(Route.EditWheel) },
                            { go(Route.History) },
                        )
                        Route.Pick -> PickScreen(app, skin, { go(Route.EditNames) })
                        Route.Games -> GamesScreen(app, skin)
                        Route.Mine -> MineScreen(
                            app, account, skin,
                            { go(Route.History) },
                            { go(Route.About) },
                            { go(Route.Legal(it)) },
                            { go(Route.Login) },
                            { go(Route.Vip) },
                            { go(Route.Orders) },
                            { go(Route.Feedback) },
                        )
                        Route.History -> HistoryScreen(app, { back() })
                        Route.EditWheel -> EditWheelScreen(
                            app, account.vipActive,
                            { go(Route.Vip) },
                            { back() },
                        )
                        Route.EditNames -> EditNamesScreen(app, { back() })
                        Route.About -> AboutScreen(
                            { back() },
                            { go(Route.Legal(it)) },
                        )
                        // Both callbacks are back(), so either outcome returns to whichever screen
                        // pushed Login, for example Mine, Vip or Feedback.
                        Route.Login -> LoginScreen(
                            account, skin,
                            { back() },
                            { back() },
                        )
                        // Vip can push Login and Orders on top of itself, so backing out of those
                        // returns here.
                        Route.Vip -> VipScreen(
                            account, skin,
                            { back() },
                            { go(Route.Login) },
                            { go(Route.Orders) },
                            { go(Route.Legal(it)) },
                        )
                        Route.Orders -> OrdersScreen(account, { back() })
                        Route.Feedback -> FeedbackScreen(
                            account, skin,
                            { back() },
                            { go(Route.Login) },
                        )
                        is Route.Legal -> LegalScreen(route.kind, { back() })
                    }
                }
            }

            // Drawn after the Scaffold, so the dialog covers the screens, and it leaves
            // composition once app.privacyAgreed reads true. If the context is not an Activity,
            // declining does nothing.
            if (!app.privacyAgreed) {
                PrivacyConsentDialog(
                    onAgree = { app.agreePrivacy() },
                    onDecline = { (context as? Activity)?.finish() },
                )
            }
        }
    }
}

/**
 * 隐私同意弹窗：不可取消；点协议名在弹窗内查看全文；
 * 选择不同意时先二次确认，确认后结束页面。
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PrivacyConsentDialog(onAgree: () -> Unit, onDecline: () -> Unit) {
    // Three view states: an open legal document, the exit confirmation, or the main consent text.
    // They are remembered here, so coming back from a document keeps the checkbox as it was.
    var openDoc by remember { mutableStateOf<LegalKind?>(null) }
    var askExit by remember { mutableStateOf(false) }
    var checked by remember { mutableStateOf(false) }
    // Back press and outside taps are both turned off, and the dismiss callback is empty, so only
    // agreeing or confirming exit moves past the dialog.
    Dialog(
        onDismissRequest = { /* 不可取消 */ },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Surface(shape = RoundedCornerShape(24.dp), color = Color.White) {
            // Copied to a local val so the null check smart-casts doc for legalTitle and
            // LegalContent.
            val doc = openDoc
            // Branch order sets priority: an open document beats the exit prompt, which beats the
            // main view. openDoc is only set from the main view's links.
            when {
                doc != null -> Column(Modifier.padding(20.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The back arrow clears openDoc and returns to the main consent view.
                        Text("‹", color = Ink.secondary, fontSize = 24.sp,
                            modifier = Modifier.clip(RoundedCornerShape(10.dp)).clickable { openDoc = null }
                                .padding(horizontal = 10.dp, vertical = 2.dp))
                        Spacer(Modifier.width(6.dp))
                        Text(legalTitle(doc), color = Ink.primary,
                            style = MaterialTheme.typography.titleLarge)
                    }
                    Spacer(Modifier.height(10.dp))
                    // A fixed 420dp height keeps a long document scrolled inside the dialog's
                    // bounds. The same light color is given as the modifier background and as the
                    // separate color argument.
                    LegalContent(
                        doc,
                        Modifier.height(420.dp).clip(RoundedCornerShape(14.dp)).background(Color(0xFFF8F8FC)),
                        Color(0xFFF8F8FC),
                    )
                }
                // Second confirmation: 我再想想 clears askExit and returns to the main view, while 退出
                // calls onDecline.
                askExit -> Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("真的要退出吗？", color = Ink.primary, style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.height(10.dp))
                    Text("不同意隐私政策将无法使用本应用。", color = Ink.secondary,
                        textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(20.dp))
                    GradientButton(text = "我再想想", onClick = { askExit = false })
                    Spacer(Modifier.height(6.dp))
                    TextButton(onClick = onDecline, modifier = Modifier.fillMaxWidth()) { Text("退出") }
                }
                else -> Column(Modifier.padding(24.dp)) {
                    Text("用户协议与隐私政策", color = Ink.primary, style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.height(14.dp))
                    Text(
                        "欢迎使用「点兵点将」！\n" +
                            "\n" +
                            "在使用前，请阅读并同意以下条款，点击协议名称可查看全文：\n" +
                            "\n" +
                            "· 不登录也能使用全部免费功能，转盘、名单等数据只存本机\n" +
                            "· 手机号仅在你主动登录/开通会员时使用，用于账号标识\n" +
                            "· 申请「振动」用于抽取反馈，「网络」用于登录、会员与匿名事件上报\n" +
                            "· 无广告，不读取通讯录、位置、设备标识（IMEI/OAID）\n" +
                            "· 匿名事件（激活/注册/下单/次留）经聚合后台统计，仅本机随机安装标识\n" +
                            "\n" +
                            "点击「同意并继续」即表示你已阅读并同意上述条款。",
                        color = Ink.secondary,
                        lineHeight = 21.sp,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(12.dp))
                    // The whole row toggles checked, not only the circle, so the tap target is
                    // larger.
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                            .clickable { checked = !checked }.padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The circle fills with primary and shows a tick only while checked.
                        Box(
                            Modifier.size(20.dp).clip(CircleShape)
                                .background(if (checked) MaterialTheme.colorScheme.primary else Color(0xFFE8E8F0)),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (checked) {
                                Text("✓", color = Color.White, fontSize = 12.sp)
                            }
                        }
                        Spacer(Modifier.width(8.dp))
                        // FlowRow lets the sentence and the two links wrap on narrow widths. Each
                        // link sets openDoc, which switches the dialog into document view.
                        FlowRow(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(0.dp),
                            verticalArrangement = Arrangement.spacedBy(0.dp),
                        ) {
                            Text("我已阅读并同意", color = Ink.secondary, fontSize = 12.sp)
                            Text("《用户协议》", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                modifier = Modifier.clip(RoundedCornerShape(6.dp))
                                    .clickable { openDoc = LegalKind.Terms }.padding(2.dp))
                            Text("和", color = Ink.secondary, fontSize = 12.sp)
                            Text("《隐私政策》", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                modifier = Modifier.clip(RoundedCornerShape(6.dp))
                                    .clickable { openDoc = LegalKind.Privacy }.padding(2.dp))
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    // The button is disabled until the box is checked, and the click handler tests
                    // checked again, so onAgree only runs while checked is true.
                    GradientButton(text = "同意并继续",
                        enabled = checked,
                        onClick = { if (checked) onAgree() else checked = false })
                    Spacer(Modifier.height(6.dp))
                    // Does not decline directly; it switches to the confirmation view first.
                    TextButton(onClick = { askExit = true }, modifier = Modifier.fillMaxWidth()) { Text("不同意") }
                }
            }
        }
    }
}
