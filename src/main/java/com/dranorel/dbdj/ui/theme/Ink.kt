package com.dranorel.dbdj.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds the fixed theme colours, built once when the object loads; each read returns the same
 * colour value every time.
 */
object Ink {
    val primary = Color(0xFF2B2B33)
    val secondary = Color(0xFF6B6B7B)
    val line = Color(0xFFEDEDF2)
    val muted = Color(0xFF9A9AA8)
    val danger = Color(0xFFE5484D)
}
