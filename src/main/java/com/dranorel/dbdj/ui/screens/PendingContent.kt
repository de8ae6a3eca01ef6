/*
 * Shows a centered notice that in-app payment is not yet available, with one button to dismiss it.
 * The caller owns showPending and decides when to show this content; pressing the button sets the
 * flag to false, so the caller must watch that state to hide the notice.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin

@Composable
internal fun PendingContent(skin: Skin, showPending: MutableState<Boolean>) {
    Column(
        modifier = Modifier.padding(22.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("🧾", fontSize = 34.sp)
        Spacer(Modifier.height(8.dp))
        Text("收银台正在接入", fontSize = 17.sp, fontWeight = FontWeight.Bold, color = Ink.primary)
        Spacer(Modifier.height(8.dp))
        // Tells the user the backend already creates the order and amount, and that only the
        // official WeChat/Alipay SDK step remains.
        Text(
            "订单与金额已经由后台生成，只差最后一步：接入微信/支付宝官方 SDK。接入完成后点击「立即开通」就能正常付款。",
            fontSize = 13.sp, color = Ink.secondary, textAlign = TextAlign.Center, lineHeight = 20.sp,
        )
        Spacer(Modifier.height(16.dp))
        // Dismissal works by clearing the caller's flag, and the skin's primary and secondary
        // colors form the button's gradient.
        GradientButton("知道了", { showPending.value = false }, colors = listOf(skin.primary, skin.secondary))
    }
}
