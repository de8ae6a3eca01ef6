/*
 * Exercises the Mine tab: the three experience switches, skins, clearing history and cache, and
 * the About and legal pages. Assertions check the screen and also the values read back through
 * AppState and the AppServices engines. restartOnMine recreates the activity and returns to the
 * tab, so a check after it covers values that survive a rebuild.
 */
package com.dranorel.dbdj

import android.content.Context
import android.os.VibratorManager
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.dranorel.dbdj.data.AppState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Switches, skins, clearing, About and the legal texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun app() = AppState(rule.activity)

    /** The n-th switch of the 体验 card: 音效, 振动, 语音播报. */
    private fun toggle(n: Int) {
        // Clicked through the semantics action, so a switch lower on the card works without
        // scrolling.
        rule.onAllNodes(isToggleable())[n].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    private fun restartOnMine() {
        // The wheel tab animates while idle, so the clock is held during the recreate and the tab
        // tap, then released.
        rule.mainClock.autoAdvance = false
        rule.activityRule.scenario.recreate()
        Host.tap(rule, "我的")
        rule.mainClock.autoAdvance = true
    }

    @Test
    fun switchesSilenceTheirEnginesAndHoldAcrossARestart() {
        Host.openTab(rule, "我的")
        // Taken before any toggle; milliseconds holds the length of the last vibration.
        val vibrator = shadowOf(rule.activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        toggle(0)
        toggle(1)
        toggle(2)
        restartOnMine()
        // Each switch was flipped once, so sound and haptics end off and speech on.
        assertFalse(app().soundOn || app().hapticsOn)
        assertTrue(app().ttsOn)
        assertFalse(AppServices.sound.enabled)
        assertTrue(AppServices.tts.enabled)
        // No vibration was made while haptics were being turned off.
        assertEquals(0L, vibrator.milliseconds)
        toggle(1)
        // Turning haptics back on buzzes for 20 ms.
        assertEquals(20L, vibrator.milliseconds)
        toggle(0)
        assertTrue(AppServices.sound.enabled)
    }

    @Test
    fun aFreeSkinAppliesAndStaysAndAVipSkinShowsTheTips() {
        Host.openTab(rule, "我的")
        Host.press(rule, "梦幻紫")
        assertEquals("purple", app().skinId)
        restartOnMine()
        assertEquals("purple", app().skinId)
        Host.press(rule, "星河紫金")
        rule.onNodeWithText("会员专属皮肤").assertExists()
        Host.press(rule, "去看看会员权益")
        rule.onNodeWithText("开通 VIP").assertExists()
        // Opening the VIP tips leaves the applied free skin unchanged.
        assertEquals("purple", app().skinId)
    }

    @Test
    fun clearingHistoryAndCacheEmptyThem() {
        // A history entry is saved before agreeing, and the restart makes the app read it back.
        rule.activity.getSharedPreferences("dbdj_prefs", Context.MODE_PRIVATE).edit()
            .putString("history", """[{"type":"转盘","text":"火锅","time":${System.currentTimeMillis()}}]""").commit()
        Host.agree(rule)
        restartOnMine()
        Host.press(rule, "清空历史")
        Host.press(rule, "清空")
        assertTrue(app().history.isEmpty())
        // A 300 KiB file gives the cache something to clear.
        File(rule.activity.cacheDir, "big.bin").writeBytes(ByteArray(300 * 1024))
        Host.press(rule, "清理缓存")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已清理 "))
        assertEquals(0, rule.activity.cacheDir.walk().count { it.isFile })
        Host.press(rule, "清理缓存")
        // A second clean finds nothing and shows a different message.
        assertEquals("无可清理的缓存", ShadowToast.getTextOfLatestToast())
        Host.press(rule, "抽取历史")
        rule.onNodeWithText("还没有记录").assertExists()
    }

    @Test
    fun aboutOpensEachLegalText() {
        Host.openTab(rule, "我的")
        Host.press(rule, "关于")
        rule.onNodeWithText("v1.6.0").assertExists()
        // Each legal title is paired with a heading inside its page; after back the About page
        // must show again.
        for ((title, heading) in listOf("隐私政策" to "一、我们收集哪些个人信息", "用户协议" to "一、服务内容", "会员服务协议" to "一、会员服务内容")) {
            Host.press(rule, title)
            rule.onNodeWithText(heading).assertExists()
            Host.back(rule)
            rule.onNodeWithText("关于我们").assertExists()
        }
    }

    @Test
    fun legalTextsShowTheirTitleAndHeadings() {
        Host.openTab(rule, "我的")
        Host.press(rule, "用户协议")
        rule.onNodeWithText("用户协议").assertExists()
        rule.onNodeWithText("更新日期：2026年12月10日").assertExists()
        rule.onNodeWithText("一、服务内容").assertExists()
        // The heading shows without its leading '#' marker.
        rule.onNodeWithText("#一、服务内容").assertDoesNotExist()
    }
}
