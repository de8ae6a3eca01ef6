/*
 * Robolectric UI tests that drive `MainActivity` from the "我的" tab against the in-process
 * `Host.server`. Each test checks results both on screen and in the server's recorded users,
 * orders, events and feedback. Login goes through the real screens, and the test reads back the
 * debug verification code the app displays. A fresh `AccountState` is built from the activity for
 * each check.
 */
package com.dranorel.dbdj

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.net.Api
import com.dranorel.dbdj.net.ApiException
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Against the backend stand-in: login, logout, delete, VIP, orders, feedback, events. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    // Coroutines resume on the main thread, as in the app, after a network call returns.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    /**
     * The same `Host.server` object is used by every test, so each login test picks its own phone
     * number.
     */
    private val server = Host.server

    /**
     * Every test starts on the "我的" tab.
     */
    @Before fun mine() = Host.openTab(rule, "我的")

    private fun account() = AccountState(rule.activity)

    /**
     * Types the phone, requests a code, waits up to 10 s for the debug-code text to appear, and
     * returns that text with its prefix removed.
     */
    private fun sendCode(phone: String): String {
        rule.onNode(hasSetTextAction() and hasText("手机号")).performTextReplacement(phone)
        Host.press(rule, "获取验证码")
        rule.waitUntil(10_000) { Host.texts(rule).any { it.startsWith("调试模式验证码：") } }
        return Host.texts(rule).first { it.startsWith("调试模式验证码：") }.removePrefix("调试模式验证码：")
    }

    /**
     * Opens the login screen from "我的", then submits the code that `sendCode` read back.
     */
    private fun login(phone: String) {
        Host.press(rule, "登录")
        val code = sendCode(phone)
        rule.onNode(hasSetTextAction() and hasText("验证码")).performTextReplacement(code)
        Host.press(rule, "登录 / 注册")
        // Completion is judged from stored account state rather than from any screen text.
        rule.waitUntil(10_000) { account().loggedIn }
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneLogsIn() {
        Host.press(rule, "登录")
        val code = sendCode("13800000001")
        // The 60s countdown must be visible right after the code is sent.
        rule.onNodeWithText("60s").assertExists()
        // The wrong code is chosen so that it can never equal the real one. If the real code is
        // 000000, the test sends 111111 instead.
        rule.onNode(hasSetTextAction() and hasText("验证码")).performTextReplacement(if (code == "000000") "111111" else "000000")
        Host.press(rule, "登录 / 注册")
        rule.waitUntil(10_000) { Host.texts(rule).contains("验证码错误或已过期") }
        rule.onNode(hasSetTextAction() and hasText("验证码")).performTextReplacement(code)
        Host.press(rule, "登录 / 注册")
        rule.waitUntil(10_000) { Host.texts(rule).contains("13800000001") }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(server.hasUser("13800000001"))
        val id = account().installId
        // Registration must be reported as an event under this install's id.
        rule.waitUntil(10_000) { server.events.any { it["device"] == id && it["event_key"] == "register" } }
    }

    @Test
    fun logoutForgetsTheSessionHere() {
        login("13800000002")
        // Matching on the phone text picks the account-section row, whose merged text holds both
        // 退出登录 and the number, rather than the card's pill.
        rule.onNode(hasText("退出登录") and hasClickAction() and hasText("13800000002")).performClick()
        // The dialog ancestor separates the confirm button from the other 退出登录 nodes on the
        // screen.
        rule.onNode(hasText("退出登录") and hasAnyAncestor(isDialog()) and hasClickAction()).performClick()
        rule.waitForIdle()
        assertFalse(account().loggedIn)
        rule.onNodeWithText("登录").assertExists()
        // Logging out must leave the user on the server.
        assertTrue(server.hasUser("13800000002"))
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        login("13800000003")
        Host.press(rule, "注销账号")
        // This is the delete dialog's confirm button, which starts `doDelete`.
        Host.press(rule, "彻底注销")
        rule.waitUntil(10_000) { !account().loggedIn }
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
        assertFalse(server.hasUser("13800000003"))
    }

    @Test
    fun buyingAPlanLeavesAPendingOrderThatOrdersShowsAndRefreshes() {
        login("13800000004")
        // A refusal that names VIP reaches the user as the server worded it.
        val refused = assertThrows(ApiException::class.java) { Api.createOrder(account().token, 0, "alipay") }
        assertEquals("VIP套餐不存在", refused.message)
        Host.press(rule, "开通会员")
        rule.waitUntil(10_000) { Host.texts(rule).contains("心享 · 永久") }
        rule.onNodeWithText("¥18").assertExists()
        Host.press(rule, "心享 · 永久")
        rule.waitUntil(10_000) { Host.texts(rule).contains("收银台正在接入") }
        // `single()` also asserts that exactly one order exists after one purchase.
        val order = account().orders.single()
        assertEquals("pending", order.status)
        assertTrue(server.orders.any { it["out_trade_no"] == order.outTradeNo && it["status"] == "unpaid" })
        assertFalse(account().vipActive)
        val id = account().installId
        rule.waitUntil(10_000) { server.events.any { it["device"] == id && it["event_key"] == "order" } }
        Host.press(rule, "知道了")
        Host.press(rule, "购买记录")
        rule.onNodeWithText("¥199.05").assertExists()
        Host.press(rule, "刷新到账")
        // A refresh before any payment must report that nothing has arrived yet.
        rule.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "还没查到到账，付款成功后通常 1 分钟内到账" }
        // Test code alone stands in for a paid order.
        server.grantVipDays("13800000004", 30)
        // After VIP days are granted on the server, the next refresh must mark the order paid and
        // make VIP active.
        Host.press(rule, "刷新到账")
        rule.waitUntil(10_000) { account().orders.single().status == "paid" }
        assertTrue(account().vipActive)
    }

    @Test
    fun feedbackNeedsContentAndReachesTheServer() {
        Host.press(rule, "意见反馈")
        // Submitting with an empty content field must be refused with a toast.
        Host.press(rule, "提交")
        assertEquals("请先写下反馈内容", ShadowToast.getTextOfLatestToast())
        // The two text fields are addressed by index: feedback content first, contact second.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("转盘点开始后没有反应")
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("a@b.example")
        Host.press(rule, "提交")
        rule.waitUntil(10_000) { Host.texts(rule).contains("感谢你的反馈，我们会尽快处理。") }
        val id = account().installId
        assertTrue(server.feedback.any { it["device"] == id && it["content"] == "转盘点开始后没有反应" && it["contact"] == "a@b.example" })
    }

    @Test
    fun activationIsReportedOnceAfterConsent() {
        // The activate event is expected without any login, and afterwards `trackedOnce` must
        // report it as already sent.
        val id = account().installId
        rule.waitUntil(10_000) { server.events.any { it["device"] == id && it["event_key"] == "activate" } }
        assertTrue(account().trackedOnce("activate"))
    }
}
