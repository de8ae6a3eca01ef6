package com.dranorel.dbdj

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.geometry.Offset
import com.dranorel.dbdj.data.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Spinning, no-repeat, palettes, presets, reset and editing the wheel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WheelTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val noText = SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config }

    private fun app() = AppState(rule.activity)

    /** Taps the wheel's centre and lets the 4.2 s spin run out. */
    private fun spin(): String {
        Host.tap(rule, "开始")
        rule.mainClock.advanceTimeBy(5_000)
        val h = app().history.first()
        rule.onNodeWithText("是它！").assertExists()
        Host.tap(rule, "太棒了")
        return h.text
    }

    private fun restartWith(items: String, noRepeat: Boolean) {
        rule.activity.getSharedPreferences("dbdj_prefs", Context.MODE_PRIVATE).edit()
            .putString("wheel_items", items).putBoolean("wheel_norepeat", noRepeat).commit()
        rule.activityRule.scenario.recreate()
        rule.mainClock.advanceTimeBy(100)
    }

    @Test
    fun aTapSpinsToAResultThatIsShownAndKept() {
        Host.agree(rule)
        val label = spin()
        assertTrue(label in AppState.defaultWheelItems().map { it.label })
        assertEquals("转盘", app().history.first().type)
        assertEquals(1, app().totalCount)
    }

    @Test
    fun noRepeatDrawsEveryItemOnceThenStartsANewRound() {
        Host.agree(rule)
        restartWith("""[{"id":"a","label":"甲"},{"id":"b","label":"乙"},{"id":"c","label":"丙"}]""", true)
        rule.onNodeWithText("本轮还剩 3 个未抽中 · 点我或拨动转盘").assertExists()
        // The first draw by dragging the wheel, the rest by taps.
        rule.onNodeWithText("开始").performTouchInput { swipe(Offset(centerX + 150f, centerY - 150f), Offset(centerX + 150f, centerY + 150f), 300) }
        rule.mainClock.advanceTimeBy(5_000)
        Host.tap(rule, "太棒了")
        spin(); spin()
        assertEquals(setOf("甲", "乙", "丙"), app().history.map { it.text }.toSet())
        rule.onNodeWithText("本轮已全部抽完，下一把将自动重置").assertExists()
        spin()
        assertEquals(1, app().wheelUsedIds.size)
    }

    @Test
    fun aVipPaletteAsksForVipAndAFreeOneApplies() {
        Host.agree(rule)
        // The previews above the names are what a user taps, in WheelPalettes' order.
        val previews = hasClickAction() and noText and hasAnyAncestor(isDialog())
        Host.tap(rule, "🎨 配色")
        rule.onAllNodes(previews)[1].performClick()
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("8 个选项 · 配色「马卡龙」· 点我修改").assertExists()
        Host.tap(rule, "🎨 配色")
        rule.onNode(hasScrollAction() and hasAnyAncestor(isDialog()))
            .performSemanticsAction(SemanticsActions.ScrollBy) { it(2_000f, 0f) }
        rule.mainClock.advanceTimeBy(100)
        rule.onAllNodes(previews)[6].performSemanticsAction(SemanticsActions.OnClick)
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("开通 VIP").assertExists()
        assertEquals("candy", app().wheelPaletteId)
    }

    @Test
    fun aFreePresetAppliesAndAVipOneAsksForVip() {
        Host.agree(rule)
        Host.tap(rule, "🎡 模板")
        Host.tap(rule, "今天喝什么")
        assertEquals("今天喝什么", app().wheelTitle)
        assertEquals(8, app().wheelItems.size)
        Host.tap(rule, "🎡 模板")
        Host.tap(rule, "🔒 职场难题")
        rule.onNodeWithText("开通 VIP").assertExists()
        assertEquals("今天喝什么", app().wheelTitle)
    }

    @Test
    fun resetRestoresTheDefaultWheel() {
        Host.agree(rule)
        restartWith("""[{"id":"a","label":"甲"},{"id":"b","label":"乙"}]""", false)
        Host.tap(rule, "↩️ 恢复")
        Host.tap(rule, "确认恢复")
        assertEquals(AppState.defaultWheelItems().map { it.label }, app().wheelItems.map { it.label })
        rule.onNodeWithText("8 个选项 · 配色「活力」· 点我修改").assertExists()
    }

    // Robolectric's default screen: with a width or height qualifier, a text field in a dialog
    // never gets idle there (robolectric/robolectric#8460).
    @Test
    @Config(qualifiers = "xhdpi")
    fun batchEditImportsTwoToTwentyFourOptionsOnly() {
        rule.mainClock.autoAdvance = false
        Host.press(rule, "我已阅读并同意")
        Host.press(rule, "同意并继续")
        Host.press(rule, "今天吃什么")
        rule.mainClock.autoAdvance = true
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("批量编辑"))
        rule.onNodeWithText("批量编辑").performClick()
        val batch = rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))
        batch.performTextReplacement("甲")
        rule.onNodeWithText("导入").assertIsNotEnabled()
        batch.performTextReplacement((1..25).joinToString("\n") { "选项$it" })
        rule.onNodeWithText("导入").assertIsNotEnabled()
        batch.performTextReplacement("甲\n乙，丙")
        rule.onNodeWithText("导入").performClick()
        rule.onNodeWithText("完成").performClick()
        assertEquals(listOf("甲", "乙", "丙"), app().wheelItems.map { it.label })
    }

    @Test
    fun editedTitleItemsAndAnItemColourSurviveARestart() {
        Host.agree(rule)
        Host.tap(rule, "今天吃什么")
        rule.mainClock.autoAdvance = true
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("周末做什么")
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("爬山")
        rule.onAllNodes(hasText("✕") and hasClickAction())[2].performClick()
        // The first item's colour dot (a 22dp circle) opens the picker; a swatch, then confirm.
        val dots = rule.onAllNodes(hasClickAction() and noText and SemanticsMatcher("22dp") { it.size.width == 44 })
        dots[0].performClick()
        rule.onAllNodes(hasClickAction() and noText and SemanticsMatcher("30dp") { it.size.width == 60 })[0].performClick()
        rule.onNodeWithText("用这个颜色").performClick()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("＋ 添加选项"))
        rule.onNodeWithText("＋ 添加选项").performClick()
        rule.onNode(hasSetTextAction() and SemanticsMatcher("empty") { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" })
            .performTextReplacement("看展")
        rule.onNodeWithText("完成").performClick()
        rule.mainClock.autoAdvance = false
        rule.activityRule.scenario.recreate()
        val app = app()
        assertEquals("周末做什么", app.wheelTitle)
        assertEquals(listOf("爬山", "烧烤", "麻辣烫", "汉堡", "面条", "家常菜", "轻食", "看展"), app.wheelItems.map { it.label })
        assertNotNull(app.wheelItems[0].colorHex)
        assertEquals(0xFFE53935.toInt(), app.wheelItems[0].colorValue())
    }
}
