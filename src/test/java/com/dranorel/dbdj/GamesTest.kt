/*
 * Drives each mini-game through the real activity under Robolectric, checking on-screen texts and
 * the bests read back through AppState. Each test passes the consent gate, opens the games tab,
 * scrolls the grid to a title and clicks it, then holds the main clock so timed rules move only
 * when the test calls advanceTimeBy. Taps go through press, which advances the clock a little
 * after each click, and values are read by position next to their labels in the layout-order text
 * list.
 */
package com.dranorel.dbdj

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import android.media.SoundPool
import com.dranorel.dbdj.data.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.util.ReflectionHelpers

/** Each game opens from the grid and plays through its rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamesTest {
    /**
     * The rule launches MainActivity before each test and gives the test control of its Compose
     * clock.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Builds a new AppState over the activity on each call, so each assertion reads what the games
     * have stored by that point.
     */
    private fun app() = AppState(rule.activity)

    private fun texts() = Host.texts(rule)

    /** Opens a game; the clock is then the test's, so timed rules can be stepped through. */
    private fun open(title: String) {
        // openTab agrees to the consent gate first and leaves the clock running, so the games tab
        // can load before the clock is held.
        Host.openTab(rule, "小游戏")
        // The grid scrolls, so the title is brought into view first; this fails if no scrollable
        // node or no such title exists.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(title))
        Host.press(rule, title)
        // Held only after the game is open; from here every timer in the game moves only through
        // advanceTimeBy.
        rule.mainClock.autoAdvance = false
    }

    private fun press(text: String) {
        // Exactly one clickable node may carry the text, or fetchSemanticsNode fails the test.
        val node = rule.onNode(hasText(text) and hasClickAction())
        // A tap where it is on screen, else the click action (the game column scrolls).
        if (node.fetchSemanticsNode().boundsInWindow.bottom < rule.activity.window.decorView.height) node.performClick()
        else node.performSemanticsAction(SemanticsActions.OnClick)
        // With the clock held, 100 ms lets the click's recomposition and short effects land before
        // the next read.
        rule.mainClock.advanceTimeBy(100)
    }

    /** A score cell shows its value above its label. */
    private fun score(label: String) = texts().let { it[it.indexOf(label) - 1] }.toInt()

    private fun backToGrid() {
        Host.back(rule)
        // A short advance draws the grid again after back, then the grid's subtitle must be there.
        rule.mainClock.advanceTimeBy(50)
        rule.onNodeWithText("越玩越上头的小工具").assertExists()
    }

    @Test
    fun bombRefusesABadSetupAndExplodesOnTheBomb() {
        open("数字炸弹")
        // A count of 0 is outside 1~100, so starting is refused with the range message.
        rule.onNode(hasSetTextAction()).performTextReplacement("0")
        press("开始游戏")
        rule.onNodeWithText("炸弹数请填 1~100 之间的整数").assertExists()
        rule.onNode(hasSetTextAction()).performTextReplacement("37")
        press("开始游戏")
        rule.onNode(hasSetTextAction()).performTextReplacement("50")
        // Guessing 50 leaves 1~49 as the safe range, and 37 then hits on the second try, so the
        // test expects the bomb at the set-up value.
        press("开拆！")
        rule.onNodeWithText("安全！炸弹在 1~49 之间").assertExists()
        rule.onNode(hasSetTextAction()).performTextReplacement("37")
        press("开拆！")
        rule.onNodeWithText("💥 踩中炸弹！用了 2 次").assertExists()
        backToGrid()
    }

    @Test
    fun randomNumberStaysInRangeAndRefusesATooWideOne() {
        open("随机数字")
        // The first two text fields in layout order are taken as min and max.
        val (min, max) = rule.onAllNodes(hasSetTextAction()).let { it[0] to it[1] }
        // A span of about two million is refused as too wide.
        min.performTextReplacement("-2000000")
        max.performTextReplacement("5")
        press("来一个！")
        rule.onNodeWithText("范围太大啦，换个小的吧").assertExists()
        // A range ending at Int.MAX_VALUE must still draw without overflowing; parsing as Long
        // lets a value past Int still be range-checked instead of being skipped.
        min.performTextReplacement("2147483000")
        max.performTextReplacement("2147483647")
        press("来一个！")
        assertTrue(texts().any { it.toLongOrNull() in 2147483000L..2147483647L })
    }

    /** The process-wide sound engine's pool, once its sounds are loaded. */
    private fun soundPool() = ReflectionHelpers.getField<SoundPool?>(AppServices.sound, "pool")

    @Test
    fun coinTalliesGrowAndItsSoundOutlivesARecreate() {
        // The engine loads its sounds on a thread of its own at process start.
        rule.waitUntil(60_000) { soundPool() != null }
        // Recreating after the pool exists checks that sound still plays from the rebuilt
        // activity.
        rule.activityRule.scenario.recreate()
        open("抛硬币")
        press("甩出去！")
        // 3 s lets the flip finish before the tallies are read.
        rule.mainClock.advanceTimeBy(3_000)
        val t = texts()
        // One flip makes the heads and tails totals sum to 1; each total is the text right after
        // its label.
        assertEquals(1, t[t.indexOf("累计 正面") + 1].toInt() + t[t.indexOf("累计 反面") + 1].toInt())
        // The engine and its sound files outlive a test in this JVM: the coin is found by its id.
        val coin = ReflectionHelpers.getField<Map<String, Int>>(AppServices.sound, "ids")["coin2"]
        // Reads ShadowSoundPool's recorded playbacks by reflection and passes if any used the coin
        // sound's id.
        assertTrue(ReflectionHelpers.getField<List<ShadowSoundPool.Playback>>(shadowOf(soundPool()!!), "playedSounds").any { it.soundId == coin })
    }

    @Test
    fun diceTalliesGrow() {
        open("掷骰子")
        press("掷出去！")
        rule.mainClock.advanceTimeBy(3_000)
        // Tallies show as face, full-width colon, count; the counts for faces 1 to 6 must add up
        // to the single roll.
        assertEquals(1, texts().filter { Regex("[1-6]：\\d+").matches(it) }.sumOf { it.substringAfter("：").toInt() })
    }

    @Test
    fun reactionCallsAnEarlyTapEarlyAndTimesATapOnGreen() {
        open("反应速度")
        press("点击开始，变绿后立刻点")
        // Tapping during the wait counts as too early.
        press("盯紧屏幕…别急")
        rule.onNodeWithText("太早了！等变绿再点").assertExists()
        // The early tap ended the wait: the screen does not turn green by itself.
        rule.mainClock.advanceTimeBy(5_000)
        rule.onNodeWithText("太早了！等变绿再点").assertExists()
        // Tapping the early message starts a new wait.
        press("太早了！等变绿再点")
        rule.mainClock.advanceTimeBy(4_000)
        // The test relies on green coming within the 4 s advance; the extra 180 ms gives a
        // reaction time above 0.
        rule.mainClock.advanceTimeBy(180)
        press("快点！")
        assertTrue(score("最快 ms") > 0)
        assertEquals(score("最快 ms"), app().bestReactionMs)
    }

    @Test
    fun memorySolvedShowsMovesAndBest() {
        open("记忆翻牌")
        val faces = listOf("🍎", "🍇", "🍉", "🍋", "🍑", "🥝", "🍒", "🍍")
        // A card is a clickable node whose only text is a fruit face or "?" while it is face down.
        val cell = hasClickAction() and SemanticsMatcher("card") {
            it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text in faces + "?"
        }
        // Flips card i, waits 50 ms, and returns the face it then shows.
        fun flip(i: Int): String {
            rule.onAllNodes(cell)[i].performClick()
            rule.mainClock.advanceTimeBy(50)
            return rule.onAllNodes(cell)[i].fetchSemanticsNode().config[SemanticsProperties.Text].single().text
        }
        val seen = mutableMapOf<Int, String>()
        // The first pass flips cards 0-1, 2-3 and so on, eight moves, recording each face; 600 ms
        // lets a mismatched pair turn back.
        for (i in 0 until 16 step 2) {
            seen[i] = flip(i); seen[i + 1] = flip(i + 1)
            rule.mainClock.advanceTimeBy(600)
        }
        for (face in faces) {
            // Each face lies on exactly two cards; if they were not flipped as one pair, for
            // example 0 and 5 (pairs 0 and 2), they are flipped together now.
            val (a, b) = seen.filterValues { it == face }.keys.toList()
            if (a / 2 != b / 2) { flip(a); flip(b) }
        }
        val moves = texts().first { it.startsWith("找全啦！用 ") }.removePrefix("找全啦！用 ").removeSuffix(" 步").toInt()
        // Eight first-pass moves plus at most one per face still unmatched gives 8 to 16.
        assertTrue(moves in 8..16)
        assertEquals(moves, app().bestMemoryMoves)
        rule.onNodeWithText("最佳 $moves 步").assertExists()
    }

    @Test
    fun whackAMoleScoresAHitAndKeepsTheBest() {
        open("打地鼠")
        press("开始 30 秒挑战")
        // Steps 100 ms at a time until a mole shows.
        while (texts().none { it == "🐹" }) rule.mainClock.advanceTimeBy(100)
        press("🐹")
        assertEquals(1, score("得分"))
        // 31 s runs past the end of the 30 s round.
        rule.mainClock.advanceTimeBy(31_000)
        rule.onNodeWithText("本局得分 1 · 最高 1").assertExists()
        assertEquals(1, app().bestOf("whack"))
    }

    @Test
    fun compareDiceGivesAVerdict() {
        open("比骰子")
        press("掷骰子比大小")
        rule.mainClock.advanceTimeBy(3_000)
        assertTrue(texts().any { it in listOf("🎉 你赢了", "😅 你输了", "🤝 平局") })
    }

    @Test
    fun tapRaceCountsTapsForTenSecondsAndKeepsTheBest() {
        open("极速点击")
        press("开始 10 秒挑战")
        repeat(5) { press("点我！") }
        // Eleven seconds ends the 10 s round; 5 taps over 10 s shows 0.5 per second.
        rule.mainClock.advanceTimeBy(11_000)
        rule.onNodeWithText("0.5 次/秒").assertExists()
        rule.onNodeWithText("最佳 5 次").assertExists()
    }

    @Test
    fun colourTrapScoresTheAnswer() {
        open("颜色陷阱")
        // The choice is made before the answer is known, so the correct count is expected to be 1
        // or 0 by comparing the two.
        val choice = "红"
        press(choice)
        val answer = texts().first { it.startsWith("答案：") }.removePrefix("答案：")
        assertEquals(1, score("总数"))
        assertEquals(if (answer == choice) 1 else 0, score("答对"))
        press("下一题")
        assertTrue(texts().none { it.startsWith("答案：") })
    }

    @Test
    fun digitMemoryKeepsTheHigherBest() {
        open("数字记忆")
        fun round(button: String) {
            press(button)
            val digits = texts().first { Regex("\\d{3,}").matches(it) }
            // Waits 260 ms per digit plus 700 ms, 1480 ms for three digits, so the number is
            // hidden before it is keyed back.
            rule.mainClock.advanceTimeBy(digits.length * 260L + 700)
            digits.forEach { press(it.toString()) }
            press("OK")
        }
        round("开始挑战")
        rule.onNodeWithText("最高 3 位").assertExists()
        round("下一关（4 位）")
        rule.onNodeWithText("最高 4 位").assertExists()
        assertEquals(4, app().bestOf("digits"))
    }

    @Test
    fun luckyDrawShowsAFortune() {
        open("抽幸运签")
        press("抽一支签")
        rule.mainClock.advanceTimeBy(3_000)
        assertTrue(texts().any { it.contains("★") || it.contains("☆") })
    }
}
