/*
 * Draws the digit-memory round as a card inside the caller's Column: a score row, a panel whose
 * content depends on the phase, and an input row with a submit button that is shown only in phase
 * 2. All game state comes in as hoisted MutableState holders owned by the caller. The card reads
 * them to render and writes the typed text through onDigitInput. The submit button hands every
 * holder to submitDigitMemory, which decides what phase, level and tip come next, and the card
 * then recomposes from whatever values those holders end up with.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin

/**
 * Declared on ColumnScope, so it must be called inside a Column and places its children directly
 * into that Column rather than into a wrapper of its own.
 */
@Composable
internal fun ColumnScope.DigitMemoryGameCard(
    skin: Skin,
    app: AppState,
    level: MutableIntState,
    phase: MutableState<Int>,
    target: MutableState<String>,
    tip: MutableState<String>,
    input: MutableState<String>,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ScoreCell("当前关卡", level.intValue, skin.primary)
        // The best score is read from app under the key "digits" on every recomposition, not
        // cached here.
        ScoreCell("最佳", app.bestOf("digits"), Color(0xFFFFB020))
    }
    Spacer(Modifier.height(14.dp))
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0xFFF7F7FA))
                .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Phase 1 shows the digits, phase 2 hides them while the player types, 3 means solved.
        when (phase.value) {
            // Spaces go between the digits, so a target of "472" is drawn as "4 7 2".
            1 ->
                Text(
                    target.value.toCharArray().joinToString(" "),
                    color = skin.primary,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

            // One bullet per digit shows only the length, so "472" becomes "•••". Any phase other
            // than 1 or 2 falls to the else branch, which shows the party face for 3 and the
            // thinking face for anything else, such as 0.
            2 ->
                Text(
                    "•".repeat(target.value.length),
                    color = Ink.secondary,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                )

            else ->
                Text(
                    if (phase.value == 3) "🎉" else "🤔",
                    fontSize = 42.sp,
                )
        }
        Spacer(Modifier.height(8.dp))
        Text(tip.value, color = Ink.secondary, fontSize = 12.sp, textAlign = TextAlign.Center)
    }
    Spacer(Modifier.height(12.dp))
    // The input row is built only in phase 2, so in every other phase there is no field or button
    // to act on.
    if (phase.value == 2) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Every edit goes through onDigitInput, so the field only ever holds filtered text.
            // The weight(1f) modifier gives the field whatever width the fixed-size button leaves
            // free.
            OutlinedTextField(
                value = input.value,
                onValueChange = { onDigitInput(target, input, it) },
                label = { Text("输入 ${target.value.length} 位数字") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(8.dp))
            // The clip comes before the background and the click handler, so both stay inside the
            // rounded shape. The padding comes after the click handler, so the padded area is
            // tappable too.
            Box(
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(skin.primary)
                        .clickable { submitDigits(app, phase, input, target, level, tip) }
                        .padding(horizontal = 18.dp, vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text("提交", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * Forwards its arguments to submitDigitMemory in the same order.
 */
private fun submitDigits(
    app: AppState,
    phase: MutableState<Int>,
    input: MutableState<String>,
    target: MutableState<String>,
    level: MutableIntState,
    tip: MutableState<String>,
) {
    submitDigitMemory(app, phase, input, target, level, tip)
}

// Keeps only digits and never more than the target has.
private fun onDigitInput(
    target: MutableState<String>,
    input: MutableState<String>,
    s: String,
) {
    // With a 4-digit target, typing "12a-345" gives "1234". If the target is empty, take(0) clears
    // the input.
    val clean = s.filter(Char::isDigit).take(target.value.length)
    input.value = clean
}
