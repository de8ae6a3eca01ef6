package com.dranorel.dbdj.data

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The persisted rules that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StateRulesTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun bestsKeepTheBetterScoreInEitherDirection() {
        val app = AppState(ctx)
        app.submitBest("reaction", 300)
        app.submitBest("reaction", 400)
        app.submitBest("digit", 5, lowerIsBetter = false)
        app.submitBest("digit", 7, lowerIsBetter = false)
        app.submitBest("digit", 0, lowerIsBetter = false)
        assertEquals(300, app.bestOf("reaction"))
        assertEquals(7, AppState(ctx).bestOf("digit"))
    }

    @Test
    fun namesAndPicksPersistAndNarrow() {
        val app = AppState(ctx)
        val kept = NameItem.of("甲")
        app.updateNames(listOf(kept, NameItem.of("乙"), NameItem("x", "  ")))
        app.markNamePicked(kept.id)
        app.updateNames(listOf(kept))
        assertEquals(setOf(kept.id), AppState(ctx).pickedNameIds)
        app.clearNames()
        assertTrue(AppState(ctx).names.isEmpty())
    }

    @Test
    fun historyIsNewestFirstAndCapped() {
        val app = AppState(ctx)
        repeat(201) { app.addHistory("转盘", "r$it") }
        val h = AppState(ctx).history
        assertEquals(200, h.size)
        assertEquals("r200", h.first().text)
    }

    @Test
    fun vipSurvivesAShorterServerReplyAndEndsAtLogout() {
        val acc = AccountState(ctx)
        assertFalse(acc.vipActive)
        acc.applyLogin("t", "13800000000", 30)
        acc.applyServerVip(0)
        assertTrue(AccountState(ctx).vipActive)
        assertEquals(30, acc.vipDaysLeft)
        acc.logout()
        assertFalse(AccountState(ctx).vipActive)
    }
}
