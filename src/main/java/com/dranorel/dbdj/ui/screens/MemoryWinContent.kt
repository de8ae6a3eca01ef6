/*
 * Shows the result of a finished memory game: a trophy, a success heading, and the move and second
 * totals, with a replay button below. The six state objects belong to the caller. This view only
 * reads moves and seconds for display. The button handler clears finished and then hands all six
 * states to restartMemoryGame.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink

/**
 * Inline "win" view for the memory game.
 */
internal class MemoryWinContent(
    private val finished: MutableState<Boolean>,
    private val cards: SnapshotStateList<String?>,
    private val openIndex: MutableIntState,
    private val moves: MutableIntState,
    private val seconds: MutableIntState,
    private val locked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(
            Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("🏆", fontSize = 44.sp)
            Spacer(Modifier.height(8.dp))
            Text("全部配对成功！", color = Ink.primary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            // Reads moves and seconds on each recomposition, so the line shows their current
            // values while the win view is shown.
            Text("用了 ${moves.intValue} 步 · ${seconds.intValue} 秒", color = Ink.secondary, fontSize = 13.sp)
            Spacer(Modifier.height(16.dp))
            // The handler sets finished to false first and then still passes finished to
            // restartMemoryGame with the other states.
            GradientButton("再来一局", onClick = {
                finished.value = false
                restartMemoryGame(cards, moves, seconds, openIndex, finished, locked)
            })
        }
    }
}
