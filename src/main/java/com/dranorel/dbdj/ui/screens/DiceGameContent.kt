/*
 * Renders the dice game card body from three pieces of snapshot state held by the caller: the
 * current face value, a busy flag and a list of per-face counts. Because invoke reads these
 * states, the die, the result line, the counts row and the button's enabled flag recompose
 * whenever they change. The roll button passes the same state objects and the coroutine scope to
 * rollDice, so any updates it makes show up here. While busy is true the result line shows the
 * rolling text and the button is disabled, so the button cannot start a second roll.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink
import kotlinx.coroutines.CoroutineScope

/** Card content of the dice game: the die, the current result, the per-face counts and the roll button. */
internal class DiceGameContent(
    private val scope: CoroutineScope,
    private val value: MutableIntState,
    private val busy: MutableState<Boolean>,
    private val counts: SnapshotStateList<Int>,
) {

    /**
     * Centres a 120dp rounded tile inside a full-width slot 190dp tall, so the card's height stays
     * fixed whatever DiceFace draws for v.
     */
    @Composable
    private fun renderDiceFace(v: Int) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(190.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The shadow is applied before the clip so it is drawn outside the rounded shape
            // rather than cut off. Both use the same 26dp corner radius, so the shadow and the
            // tile edges line up.
            Box(
                Modifier
                    .size(120.dp)
                    .shadow(10.dp, RoundedCornerShape(26.dp))
                    .clip(RoundedCornerShape(26.dp))
                    .background(Color(0xFFFDFDFE)),
                contentAlignment = Alignment.Center,
            ) {
                DiceFace(v)
            }
        }
    }

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        renderDiceFace(v = value.intValue)
        // Shows the rolling text while busy is true and the current face value otherwise.
        Text(
            if (busy.value) "滚动中…" else "点数：${value.intValue}",
            modifier = Modifier.fillMaxWidth(),
            color = Ink.secondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(12.dp))
        // One column per entry in counts, labelled from 1
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Labels come from position, so entry 0 is shown as 1 and six entries read 1 through
            // 6, each with its count in bold below. An empty counts list leaves the row empty.
            counts.forEachIndexed { index, count ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("${index + 1}", color = Ink.secondary, fontSize = 12.sp)
                    Text("$count", color = Ink.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // This is worked out from busy on each recomposition, so the button is enabled again as
        // soon as busy goes back to false.
        val enabled = !busy.value
        GradientButton(
            "掷一次",
            onClick = { rollDice(scope, busy, counts, value) },
            gradient = listOf(Color(0xFF2F9BFF), Color(0xFF13C2C2)),
            enabled = enabled,
        )
    }
}
