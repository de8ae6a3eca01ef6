/*
 * Builds the About section: a title plus five rows whose taps go to the callbacks. The three
 * agreement rows share onLegal, and each passes its own LegalKind.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.runtime.Composable

@Composable
private fun LegalSection(
    onAbout: () -> Unit,
    onFeedback: () -> Unit,
    onLegal: (LegalKind) -> Unit,
) {
    SectionTitle("关于")
    RowItem("关于我们", "点兵点将 v1.6.0", trailing = true, onClick = onAbout)
    RowItem("意见反馈", "遇到问题或有建议，告诉我们", trailing = true, onClick = onFeedback)
    RowItem("隐私政策", "我们如何保护你的数据", trailing = true, onClick = { onLegal(LegalKind.Privacy) })
    RowItem("用户协议", "使用本应用前请先阅读", trailing = true, onClick = { onLegal(LegalKind.Terms) })
    RowItem("会员服务协议", "会员权益、价格与退款说明", trailing = true, onClick = { onLegal(LegalKind.Member) })
}
