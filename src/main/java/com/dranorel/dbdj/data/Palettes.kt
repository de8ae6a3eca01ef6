/*
 * Defines the fixed set of eight wheel palettes, each with an id, a display label and twelve
 * colors; the last two are marked vip. The first palette is the default. SliceColors reads its
 * colors, and paletteOf returns it both for an unknown id and for a vip-only palette requested
 * without vip access. Lookup scans the list in order, so on a duplicate id the earlier entry wins.
 * Reordering the list changes the default everywhere.
 */
package com.dranorel.dbdj.data

import androidx.compose.ui.graphics.Color

/**
 * Built once when the file's top-level values are initialized. SliceColors and paletteOf call
 * first() on it, so it must stay non-empty.
 */
val WheelPalettes: List<WheelPalette> = listOf(
    WheelPalette(
        "vivid", "活力", listOf(
            Color(0xFFFF4D4F), Color(0xFFFFA940), Color(0xFFFFD93D), Color(0xFF52C41A),
            Color(0xFF13C2C2), Color(0xFF2F80ED), Color(0xFF7B5CFF), Color(0xFFFF5C8A),
            Color(0xFFFA8C16), Color(0xFF36CFC9), Color(0xFF9254DE), Color(0xFF40A9FF),
        )
    ),
    WheelPalette(
        "candy", "马卡龙", listOf(
            Color(0xFFFF9AA2), Color(0xFFFFB7B2), Color(0xFFFFDAC1), Color(0xFFE2F0CB),
            Color(0xFFB5EAD7), Color(0xFFC7CEEA), Color(0xFFB8C0FF), Color(0xFFD8BBFF),
            Color(0xFFFFC8DD), Color(0xFFA8E6CF), Color(0xFFFFE066), Color(0xFF9BD1FF),
        )
    ),
    WheelPalette(
        "morandi", "莫兰迪", listOf(
            Color(0xFFB7C4CF), Color(0xFFA5A58D), Color(0xFFCBBFB0), Color(0xFFB5B0A8),
            Color(0xFF9FB2A6), Color(0xFFA8B5C4), Color(0xFFC4A8A8), Color(0xFFAFA8C4),
            Color(0xFFC4BBA8), Color(0xFF95A5A6), Color(0xFFB8A9A0), Color(0xFFA2B2C4),
        )
    ),
    WheelPalette(
        "neon", "霓虹", listOf(
            Color(0xFFFF2E88), Color(0xFFFF6B00), Color(0xFFFFD400), Color(0xFF39FF14),
            Color(0xFF00F0FF), Color(0xFF2D6BFF), Color(0xFF9B30FF), Color(0xFFFF00D4),
            Color(0xFF00FFA3), Color(0xFF00B3FF), Color(0xFFB4FF00), Color(0xFFFF3D66),
        )
    ),
    WheelPalette(
        "sunset", "暖阳", listOf(
            Color(0xFFEF2141), Color(0xFFF4511E), Color(0xFFFB8C00), Color(0xFFFFB300),
            Color(0xFFFDD835), Color(0xFFD81B60), Color(0xFFE53935), Color(0xFFFF7043),
            Color(0xFFFFA726), Color(0xFFFFCA28), Color(0xFFAD1457), Color(0xFFFF5722),
        )
    ),
    WheelPalette(
        "ocean", "海洋", listOf(
            Color(0xFF00638A), Color(0xFF0091EA), Color(0xFF00B8D4), Color(0xFF1DE9B6),
            Color(0xFF00C853), Color(0xFF2E7D32), Color(0xFF4DD0E1), Color(0xFF3D5AFE),
            Color(0xFF0288D1), Color(0xFF00838F), Color(0xFF64DD17), Color(0xFF3949AB),
        )
    ),
    WheelPalette(
        "aurora", "极光", listOf(
            Color(0xFF0B486B), Color(0xFF1B6CA8), Color(0xFF3BB7D4), Color(0xFF7FE0C8),
            Color(0xFF45E0A0), Color(0xFF1E9E8A), Color(0xFF63C7E8), Color(0xFF2F6FED),
            Color(0xFF1587A8), Color(0xFF0E6B8A), Color(0xFF61E8B4), Color(0xFF2A5AA8),
        ), vip = true
    ),
    WheelPalette(
        "amber", "琥珀", listOf(
            Color(0xFF7B3F00), Color(0xFFA65E06), Color(0xFFCE8A15), Color(0xFFE0B334),
            Color(0xFFF2D06B), Color(0xFFB5761F), Color(0xFF8C4A0A), Color(0xFFD99B3A),
            Color(0xFF6B3300), Color(0xFFC0791E), Color(0xFFEBC264), Color(0xFF94560F),
        ), vip = true
    ),
)

/** 默认切块色（第一个调色板“活力”） */
val SliceColors: List<Color> = WheelPalettes.first().colors

/**
 * vip defaults to true, so callers that omit it can get vip-only palettes. Example:
 * paletteOf("aurora", vip = false) finds aurora; p.vip and !vip are both true, so it returns
 * vivid. paletteOf("unknown") falls back to vivid as well.
 */
fun paletteOf(id: String, vip: Boolean = true): WheelPalette {
    val p = WheelPalettes.firstOrNull { it.id == id } ?: WheelPalettes.first()
    // 非 VIP 不能使用 VIP 专属调色板，回退到第一个调色板
    return if (p.vip && !vip) WheelPalettes.first() else p
}
