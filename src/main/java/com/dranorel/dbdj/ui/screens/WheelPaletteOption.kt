/*
 * Renders one palette as a tappable tile and reads or writes the one shared paletteIdState.
 * Whether it is selected is judged by id, but the selected border colour comes from the caller's
 * currentPalette. So currentPalette.colors must be non-empty, because first() is read for that
 * border.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.WheelPalette
import com.dranorel.dbdj.ui.theme.Ink

// 单个配色选项：前 6 个色块预览 + 名称；未解锁的 VIP 配色点击时走 onVip
@Composable
internal fun WheelPaletteOption(
    vip: Boolean,
    onVip: () -> Unit,
    paletteIdState: MutableState<String>,
    palette: WheelPalette,
    currentPalette: WheelPalette,
) {
    // Recomputed from the shared state on each composition, so tapping another tile deselects this
    // one on the next recomposition.
    val selected: Boolean = palette.id == paletteIdState.value
    // The tile is locked only when the palette is VIP and vip is false. When vip is true, every
    // palette is selectable.
    val locked: Boolean = palette.vip && !vip
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                if (locked) {
                    // A locked tap leaves paletteIdState untouched, so the previous selection
                    // remains.
                    onVip()
                } else {
                    paletteIdState.value = palette.id
                }
            }
            .padding(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 选中时边框取当前配色的第一个颜色
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = (if (selected) 2 else 1).dp,
                    color = if (selected) currentPalette.colors.first() else Color(0x14000000),
                    shape = RoundedCornerShape(8.dp),
                ),
        ) {
            // take(6) allows shorter lists: a four-colour palette shows four 16dp squares, so the
            // strip width varies between palettes.
            palette.colors.take(6).forEach { c ->
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(c),
                )
            }
        }
        Spacer(modifier = Modifier.height(3.dp))
        // A locked name gets a prefix character. A selected name turns bold and uses the primary
        // colour.
        Text(
            text = if (locked) "\uD83D\uDD12 ${palette.name}" else palette.name,
            color = if (selected) Ink.primary else Ink.secondary,
            fontSize = 10.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}
