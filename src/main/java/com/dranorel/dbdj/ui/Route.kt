package com.dranorel.dbdj.ui

import com.dranorel.dbdj.ui.screens.LegalKind

/** Navigation destinations. */
sealed class Route {
    data object Pick : Route()            // 挑玩法
    data object EditNames : Route()       // 编辑名字
    data object EditWheel : Route()       // 编辑轮盘
    data object Wheel : Route()           // 玩轮盘
    data object Vip : Route()             // 开通 VIP
    data object History : Route()         // 历史结果
    data object Login : Route()           // 登录
    /**
     * Legal is the only destination carrying a parameter; two Legal routes compare equal only when
     * their kind matches.
     */
    data class Legal(val kind: LegalKind) : Route()
    data object Feedback : Route()        // 问题反馈
    data object About : Route()           // 关于我们
    data object Orders : Route()          // 购买记录
    data object Games : Route()           // 玩法集合
    data object Mine : Route()
}
