/*
 * Holds one round's word, its drawing colour and that colour's name.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.ui.graphics.Color

data class StroopRound(
    val word: String,
    val inkColor: Color,
    val inkName: String
)
