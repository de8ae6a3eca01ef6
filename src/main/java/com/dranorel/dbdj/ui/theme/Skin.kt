package com.dranorel.dbdj.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * 皮肤/主题：名称、表情、配色，以及是否为 VIP 专属。
 */
data class Skin(
    val id: String,
    val name: String,
    val emoji: String,
    val primary: Color,
    val secondary: Color,
    val bgTop: Color,
    val bgBottom: Color,
    val vip: Boolean = false,
)
