/*
 * Checks process start, the consent gate, the bottom bar and back navigation with the real
 * activity. Each test holds the main clock first, because the wheel animates while idle. Switch
 * values and consent are written, then the activity is recreated to check that they are read back.
 */
package com.dranorel.dbdj

import android.content.Context
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dranorel.dbdj.data.AccountState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Process start, the consent gate, the bottom bar and back navigation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    // The wheel turns slowly while idle: the tests drive the clock themselves.
    @Before fun clock() { rule.mainClock.autoAdvance = false }

    @Test
    fun processStartSyncsTheSavedSwitchesIntoTheEngines() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(app is DbdjApp)
        // After the activity is recreated, the sound and speech engines follow the saved switches.
        app.getSharedPreferences("dbdj_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("sound", false).putBoolean("haptics", false).putBoolean("tts", true).commit()
        rule.activityRule.scenario.recreate()
        assertFalse(AppServices.sound.enabled)
        assertTrue(AppServices.tts.enabled)
    }

    @Test
    fun consentGateShowsTheTermsInsideAndHoldsAfterAgreeing() {
        // The agree button stays disabled until the checkbox is ticked.
        rule.onNodeWithText("同意并继续").assertIsNotEnabled()
        Host.tap(rule, "《隐私政策》")
        rule.onNodeWithText("一、我们收集哪些个人信息").assertExists()
        // The ‹ arrow closes the terms page and returns to the gate.
        Host.tap(rule, "‹")
        Host.agree(rule)
        rule.onNodeWithText("用户协议与隐私政策").assertDoesNotExist()
        assertTrue(AccountState(rule.activity).consented)
        // After a recreate the gate stays closed, and the wheel tab shows at once.
        rule.activityRule.scenario.recreate()
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("转盘随机 · 帮做每个决定").assertExists()
        rule.onNodeWithText("用户协议与隐私政策").assertDoesNotExist()
    }

    @Test
    fun declineAsksAgainThenLeaves() {
        Host.tap(rule, "不同意")
        rule.onNodeWithText("真的要退出吗？").assertExists()
        Host.tap(rule, "退出")
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun tabsSwitchAndBackWalksTheRouteStack() {
        Host.openTab(rule, "点名")
        rule.onNodeWithText("点兵点将，骑马打仗").assertExists()
        rule.onNodeWithText("小游戏").performClick()
        rule.onNodeWithText("越玩越上头的小工具").assertExists()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("账号、会员与设置").assertExists()
        Host.press(rule, "关于")
        Host.press(rule, "隐私政策")
        rule.onNodeWithText("更新日期：2026年12月10日").assertExists()
        // The legal page hides the bottom bar.
        rule.onNodeWithText("我的").assertDoesNotExist()
        Host.back(rule)
        rule.onNodeWithText("关于我们").assertExists()
        Host.back(rule)
        rule.onNodeWithText("账号、会员与设置").assertExists()
        // Back from the root tab finishes the activity.
        Host.back(rule)
        assertTrue(rule.activity.isFinishing)
    }
}
