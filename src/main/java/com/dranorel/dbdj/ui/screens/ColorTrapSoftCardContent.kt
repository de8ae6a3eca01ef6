/*
 * Renders the body of a color-word trap game inside a column: a score row, a panel showing the
 * current round's word in its ink color, one answer button per entry of StroopColors, and a hint
 * line. All state is owned by the caller, and this code only reads and changes it. A tap whose
 * color name matches the round's inkName raises the score, submits it as the "stroop" best, plays
 * a tick and moves on through colorTrapNext. Any other tap counts a miss, sets the flash flag and
 * plays the dice sound.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.G
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.darken

// SoftCard body of the color trap game: score row, the colored word and one answer button per ink color.
@Composable
internal fun ColumnScope.ColorTrapSoftCardContent(
    app: AppState,
    scoreState: MutableIntState,
    missState: MutableIntState,
    wrongFlashState: MutableState<Boolean>,
    roundState: MutableState<ColorTrapRound>,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ScoreCell("答对", scoreState.intValue, Color(0xFF18B26B))
        ScoreCell("答错", missState.intValue, Color(0xFFEF2141))
        // Reads the best under the same "stroop" key that correct taps submit to.
        ScoreCell("最高", app.bestOf("stroop"), Color(0xFFFFB020))
    }
    Spacer(Modifier.height(14.dp))
    // While the flag is true, the word panel gets a translucent red tint instead of the light
    // gray. colorTrapNext receives this state along with the round.
    val flash = wrongFlashState.value
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp))
            .background(if (flash) Color(0x14E5484D) else Color(0xFFF7F7FA))
            .padding(vertical = 26.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("字的颜色是？", fontSize = 11.sp, color = Ink.secondary)
        Spacer(Modifier.height(10.dp))
        // The shown color may not match the word -> the point of the trap
        val r = roundState.value
        Text(
            r.word, fontSize = 56.sp, fontWeight = FontWeight.Black,
            color = r.inkColor,
        )
    }
    Spacer(Modifier.height(14.dp))
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each entry gets weight(1f), so the buttons split the row width equally after the 8dp
        // gaps. A match is checked by name, not by Color, so these names must equal the inkName
        // strings that rounds carry.
        for ((name, c) in StroopColors) {
            Column(
                Modifier.weight(1f).clip(RoundedCornerShape(14.dp))
                    .background(c.copy(alpha = 0.14f))
                    .border(1.dp, c.copy(alpha = 0.35f), RoundedCornerShape(14.dp))
                    .clickable {
                        // Reads roundState at tap time rather than the r captured above, so the
                        // check always uses the round being shown now.
                        if (name == roundState.value.inkName) {
                            scoreState.intValue += 1
                            // Runs after the increment, so the new total is submitted: a score of
                            // 4 becomes 5, and 5 is passed.
                            app.submitBest("stroop", scoreState.intValue)
                            G.sound.tick()
                            colorTrapNext(roundState, wrongFlashState)
                        } else {
                            // A miss leaves the round unchanged, so the same word stays up for
                            // another try, and the score is not reduced.
                            missState.intValue += 1
                            wrongFlashState.value = true
                            G.sound.dice()
                        }
                    }
                    .padding(vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(Modifier.size(18.dp).clip(CircleShape).background(c))
                Spacer(Modifier.height(4.dp))
                // The darkened label keeps the name readable on the button's 14% tint of the same
                // color.
                Text(name, fontSize = 13.sp, fontWeight = FontWeight.ExtraBold, color = c.darken(0.2f))
            }
        }
    }
    Spacer(Modifier.height(10.dp))
    Text(
        "看字写的哪个颜色，不要读这个字本身", Modifier.fillMaxWidth(),
        fontSize = 11.sp, color = Ink.secondary, textAlign = TextAlign.Center,
    )
}
