package com.dranorel.dbdj.data

import color.PaletteColor

/** 转盘配色方案；[vip] 为真表示会员专属 */
data class WheelPalette(val id: String, val name: String, val colors: List<PaletteColor>, val vip: Boolean = false)
