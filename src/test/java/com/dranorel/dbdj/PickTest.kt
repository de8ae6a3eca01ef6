/*
 * Covers the roll-call tab: drawing names, resetting and clearing, typing a list, importing names
 * from images by OCR, and the history page. Names and switches are seeded in the app's preferences
 * before a recreate when a test needs them. pick draws once and reads the winner back from the
 * newest history entry. Host shadows stand in for the camera, gallery and speech engine.
 */
package com.dranorel.dbdj

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.dranorel.dbdj.data.AppState
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Picking, resetting and clearing, editing names, OCR import and History. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun app() = AppState(rule.activity)

    /**
     * Waits 3 s for the draw, then takes the newest history entry, which the test assumes is first
     * in the list.
     */
    private fun pick(): String {
        Host.press(rule, "开始点名")
        rule.mainClock.advanceTimeBy(3_000)
        return app().history.first().text
    }

    @Test
    fun fivePicksGiveFiveNamesThenANewRoundAndTheWinnerIsSpoken() {
        // Five names and speech on are saved before the recreate, so the rebuilt activity loads
        // them.
        rule.activity.getSharedPreferences("dbdj_prefs", Context.MODE_PRIVATE).edit().putBoolean("tts", true)
            .putString("names", """[{"id":"1","name":"甲"},{"id":"2","name":"乙"},{"id":"3","name":"丙"},{"id":"4","name":"丁"},{"id":"5","name":"戊"}]""")
            .commit()
        Host.agree(rule)
        rule.activityRule.scenario.recreate()
        Host.tap(rule, "点名")
        rule.mainClock.autoAdvance = true
        // The host's speech engine has Chinese and finishes starting.
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        // Reports startup success on the latest speech instance, so later wins are spoken.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        val winners = (1..5).map { pick() }
        // Five picks from five names give five different names, with no repeats within a round.
        assertEquals(5, winners.toSet().size)
        rule.onNodeWithText("已点 5 / 5").assertExists()
        assertEquals(winners.last(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // A sixth pick starts a new round, so only that pick is marked as picked.
        pick()
        assertEquals("全员已点过一轮，已开启新一轮", ShadowToast.getTextOfLatestToast())
        assertEquals(1, app().pickedNameIds.size)
    }

    @Test
    fun resetPickedThenClearAllThenAnEmptyListOpensTheEditor() {
        Host.openTab(rule, "点名")
        pick()
        Host.press(rule, "🔄 重置已点")
        assertTrue(app().pickedNameIds.isEmpty())
        Host.press(rule, "🧹 一键去名")
        Host.press(rule, "全部删除")
        assertTrue(app().names.isEmpty())
        Host.press(rule, "开始点名")
        assertEquals("先去添加名单吧", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("编辑名单").assertExists()
    }

    @Test
    fun typedNamesWithMixedSeparatorsAreSavedOnceEachInOrder() {
        Host.openTab(rule, "点名")
        Host.press(rule, "✏️ 编辑名单")
        // Full-width comma, 、, semicolon, newline, tab and stray commas all split names; the
        // repeated name and empty pieces are dropped, leaving 5.
        rule.onNode(hasSetTextAction()).performTextReplacement("张三，李四、王五;张三\n赵六\t孙七,, ")
        rule.onNodeWithText("当前 5 人").assertExists()
        Host.press(rule, "保存名单")
        assertEquals(listOf("张三", "李四", "王五", "赵六", "孙七"), app().names.map { it.name })
    }

    private fun ocrResult(): String {
        // Recognition finishes in the background, so this polls for up to 60 s until either result
        // line shows.
        rule.waitUntil(60_000) { Host.texts(rule).any { it.startsWith("识别到 ") || it.startsWith("没识别到") } }
        return Host.texts(rule).first { it.startsWith("识别到 ") || it.startsWith("没识别到") }
    }

    /**
     * Copies a test resource from /ocr/ into the cache directory so it can be handed over as a
     * file.
     */
    private fun image(name: String): File =
        File(rule.activity.cacheDir, name).also { f -> f.outputStream().use { javaClass.getResourceAsStream("/ocr/$name")!!.copyTo(it) } }

    @Test
    fun aPhotoAndAGalleryImageOfAPrintedListFillTheNamesAndABlankImageIsRefused() {
        Host.openTab(rule, "点名")
        Host.press(rule, "✏️ 编辑名单")
        rule.onNode(hasSetTextAction()).performTextReplacement("小明")
        // The camera: the host writes the shot where the app asked, and answers OK.
        Host.press(rule, "📷 拍照识别")
        // The app asked for a picture with an output Uri; the test writes the image there and
        // answers OK.
        val shot = shadowOf(rule.activity).nextStartedActivityForResult
        val out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        rule.activity.contentResolver.openOutputStream(out)!!.use { image("names.png").inputStream().copyTo(it) }
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(shot.intent, Activity.RESULT_OK, Intent()) }
        assertEquals("识别到 4 个名字", ocrResult())
        Host.press(rule, "追加到现有名单")
        // Appending keeps the typed name first, followed by the four recognised names in order.
        assertEquals(listOf("小明", "张伟", "王芳", "李娜", "刘洋"), app().names.map { it.name })
        // The temporary OCR folder is left empty after import.
        assertTrue(File(rule.activity.cacheDir, "ocr").listFiles()!!.isEmpty())
        // The gallery: the host hands back the picked image.
        Host.press(rule, "🖼 相册识别")
        val pickIntent = shadowOf(rule.activity).nextStartedActivityForResult.intent
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(pickIntent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image("names.png")))) }
        ocrResult()
        Host.press(rule, "替换名单")
        // Replacing drops the typed name.
        assertEquals(listOf("张伟", "王芳", "李娜", "刘洋"), app().names.map { it.name })
        Host.press(rule, "🖼 相册识别")
        val blankIntent = shadowOf(rule.activity).nextStartedActivityForResult.intent
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(blankIntent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image("blank.png")))) }
        assertEquals("没识别到名字，试试拍清楚一点", ocrResult())
        // A blank image yields the no-names message and its face.
        rule.onNodeWithText("😅").assertExists()
    }

    @Test
    fun historyListsTodaysSpinsAndPicksAndClearsAfterConfirm() {
        Host.agree(rule)
        // Spins the wheel with the clock held; 5 s lets it stop, and 太棒了 closes the result.
        Host.tap(rule, "开始")
        rule.mainClock.advanceTimeBy(5_000)
        Host.tap(rule, "太棒了")
        Host.tap(rule, "点名")
        rule.mainClock.autoAdvance = true
        val name = pick()
        Host.press(rule, "我的")
        Host.press(rule, "抽取历史")
        rule.onNodeWithText("今天").assertExists()
        rule.onNodeWithText("转盘").assertExists()
        rule.onNodeWithText(name).assertExists()
        // The clear icon is found by its content description and opens a confirm dialog.
        rule.onNodeWithContentDescription("清空").performClick()
        rule.onNodeWithText("清空历史记录？").assertExists()
        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("还没有记录").assertExists()
    }
}
