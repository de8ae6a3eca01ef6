/*
 * Titled preset of string items, with an emoji, a tint color and vip defaulting to false.
 */
package com.dranorel.dbdj.data

import androidx.compose.ui.graphics.Color

data class Preset(
    val id: String,
    val title: String,
    val emoji: String,
    val tint: Color,
    val items: List<String>,
    val vip: Boolean = false,
)
