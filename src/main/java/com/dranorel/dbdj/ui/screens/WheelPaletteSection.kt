/*
 * Lays out the palette picker card: a header with the heading and the current palette's name, then
 * every WheelPalettes entry as wrapping tiles. Each tile gets the same paletteIdState, vip flag
 * and onVip callback, so a tap in any tile writes the one shared id. palette is passed down as
 * currentPalette and supplies the selected border colour.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.WheelPalette
import com.dranorel.dbdj.data.WheelPalettes
import com.dranorel.dbdj.ui.theme.Ink

// 转盘配色区：标题 + 当前配色名 + 全部配色选项
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun WheelPaletteSection(
    palette: WheelPalette,
    vip: Boolean,
    onVip: () -> Unit,
    paletteIdState: MutableState<String>,
) {
    // The card is clipped before the background so the white fill gets rounded corners. Padding
    // comes after the background, so it sits inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        // The name shown comes from palette, not paletteIdState, so the two can differ until
        // the caller recomputes palette.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "转盘配色",
                color = Ink.primary,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = palette.name,
                color = Ink.secondary,
                fontSize = 12.sp,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // FlowRow moves tiles to a new line when the width runs out, with 8dp gaps across and
        // down. It needs the ExperimentalLayoutApi opt-in above.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Tiles follow the iteration order of WheelPalettes. Locked entries are still listed,
            // and each tile decides on its own whether a tap selects it or calls onVip.
            WheelPalettes.forEach { p ->
                WheelPaletteOption(
                    vip = vip,
                    onVip = onVip,
                    paletteIdState = paletteIdState,
                    palette = p,
                    currentPalette = palette,
                )
            }
        }
    }
}
