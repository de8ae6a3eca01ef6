/*
 * Shows the chosen label in a centred card, in the label's colour darkened by 0.12. The font size
 * drops in steps as the text gets longer. Both buttons clear the shared result state, and the
 * retry button then calls spin as well.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.darken

internal class WheelResultContent(
    private val text: String,
    private val color: Color,
    private val spin: () -> Unit,
    private val result: MutableState<String?>,
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.padding(horizontal = 26.dp, vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("🎉", fontSize = 42.sp)
            Spacer(Modifier.height(6.dp))
            Text("天选结果", color = Ink.secondary, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // Shrink the font as the result text gets longer
            val fs = when { text.length <= 4 -> 34; text.length <= 6 -> 29; text.length <= 9 -> 24; else -> 20 }.sp
            // Five characters get 29 sp, while twelve get 20 sp and wrap over at most two lines
            // before the ellipsis.
            Text(
                text,
                color = color.darken(0.12f),
                fontSize = fs,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.height(22.dp))
            // Result is set to null before spin runs, so the old result is already cleared when
            // the new spin starts.
            GradientButton("再来一次", remember(spin) { { result.value = null; spin() } })
            Spacer(Modifier.height(4.dp))
            // Close only clears the result and starts no spin.
            TextButton(remember { { result.value = null } }, modifier = Modifier.fillMaxWidth()) { Text("关闭", color = Ink.muted) }
        }
    }
}
