package com.dranorel.dbdj

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the app in its host, Robolectric, with the backend stand-in,
 * prints the texts on screen and saves a PNG of each screen under app/target/: the first-start
 * consent gate, then, agreeing as a user would, the wheel tab. Not a test: surefire runs it only
 * when named (-Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        println("backend stand-in: " + Host.server.base())
        rule.mainClock.autoAdvance = false
        show("consent")
        Host.agree(rule)
        rule.mainClock.advanceTimeBy(500)
        show("wheel")
    }

    private fun show(name: String) {
        rule.waitForIdle()
        val png = File("target/start-$name.png").absoluteFile
        Host.screenshot(rule, png)
        println("== $name ==")
        Host.texts(rule).forEach { println("  $it") }
        println("screenshot: $png")
    }
}
