/*
 * Groups a GameId with its emoji, title, description text and tint Color.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.ui.graphics.Color

internal data class GameEntry(
    val id: GameId,
    val emoji: String,
    val title: String,
    val desc: String,
    val tint: Color
)
