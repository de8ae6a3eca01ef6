package com.dranorel.dbdj.data

import androidx.compose.ui.graphics.Color

/** 转盘配色方案；[vip] 为真表示会员专属 */
data class WheelPalette(val id: String, val name: String, val colors: List<Color>, val vip: Boolean = false)
