package com.dranorel.dbdj

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import devserver.DevServer
import java.io.File
import java.nio.file.Path
import org.robolectric.shadows.ShadowDialog

/** The host's part: the backend stand-in on a free loopback port, and what a user sees. */
object Host {
    /** Started once per test JVM; the app reads dbdj.base when it first talks to its server. */
    val server: DevServer by lazy {
        DevServer(0, Path.of("../stubs/server/plans.json")).also { System.setProperty("dbdj.base", it.base()) }
    }

    /**
     * A tap while the clock is held (the wheel turns slowly while idle, so a test on the wheel tab
     * drives the clock itself): the click, then a few frames.
     */
    fun tap(rule: AndroidComposeTestRule<*, *>, text: String, unmerged: Boolean = false) {
        rule.onNodeWithText(text, useUnmergedTree = unmerged).performClick()
        rule.mainClock.advanceTimeBy(100)
    }

    /** Clicks the clickable node holding [text], wherever it is scrolled to. */
    fun press(rule: AndroidComposeTestRule<*, *>, text: String) {
        rule.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    /** Passes the first-start consent gate as a user does. */
    fun agree(rule: AndroidComposeTestRule<*, *>) {
        rule.mainClock.autoAdvance = false
        tap(rule, "我已阅读并同意", unmerged = true)
        tap(rule, "同意并继续")
    }

    /** Agrees, then opens a tab other than the wheel; the clock runs by itself from there. */
    fun openTab(rule: AndroidComposeTestRule<*, *>, tab: String) {
        agree(rule)
        tap(rule, tab)
        rule.mainClock.autoAdvance = true
    }

    /** The system back key. */
    fun back(rule: AndroidComposeTestRule<*, *>) {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    /** Every text on screen, dialogs included, in layout order. */
    fun texts(rule: AndroidComposeTestRule<*, *>): List<String> =
        rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Draws the activity and a showing dialog over it into a PNG. */
    fun screenshot(rule: AndroidComposeTestRule<*, *>, file: File) {
        val decor = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { it.isAttachedToWindow }?.let { d ->
            canvas.drawColor(Color.argb(110, 0, 0, 0))
            canvas.save()
            canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
