/*
 * Holds one wheel entry with a random UUID id and an optional color string that is parsed on
 * demand.
 */
package com.dranorel.dbdj.data

import java.util.UUID

/**
 * 抽奖项。
 *
 * - [colorHex]：自定义底色，以十进制数值字符串保存；null 表示未设置。
 * - [colorValue]：解析后的颜色；为空或解析失败时返回 null。
 */
data class WheelItem(
    val id: String,
    val label: String,
    val colorHex: String? = null,
) {
    fun colorValue(): Int? = parseColor(colorHex)

    companion object {
        fun of(label: String) = WheelItem(id = UUID.randomUUID().toString(), label = label)

        // Parses through Long so values beyond Int range wrap around, e.g. 4294901760 becomes
        // -65536.
        fun parseColor(s: String?): Int? = s?.takeIf { it.isNotBlank() }?.toLongOrNull()?.toInt()
    }
}
