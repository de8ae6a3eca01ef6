package com.dranorel.dbdj

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun consentGateThenWheel() {
        // The wheel turns slowly while idle: the test drives the clock itself.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("用户协议与隐私政策").assertExists()
        rule.onNodeWithText("同意并继续").assertIsNotEnabled()
        rule.onNodeWithText("我已阅读并同意").performClick()
        rule.onNodeWithText("同意并继续").performClick()
        rule.onNodeWithText("转盘随机 · 帮做每个决定").assertExists()
    }
}
