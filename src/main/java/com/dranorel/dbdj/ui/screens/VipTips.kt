/*
 * Content of the members-only skin prompt: a centered column of icon, title and explanation,
 * followed by two actions. Both actions set the shared vipTips flag to false, and only the primary
 * one then calls onVip.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink

/** Members-only skin prompt. */
@Composable
internal fun VipTips(onVip: () -> Unit, vipTips: MutableState<Boolean>) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(22.dp)) {
        Text("👑", fontSize = 34.sp)
        Spacer(modifier = Modifier.height(8.dp))
        Text("会员专属皮肤", color = Ink.primary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        // textAlign centers the wrapped lines themselves; the column's alignment only centers the
        // text block as a whole.
        Text("这套皮肤需要开通会员才能使用。开通后会解锁全部配色、皮肤和题库。", color = Ink.secondary, fontSize = 13.sp, lineHeight = 20.sp, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        // The flag is cleared before onVip runs, so the prompt is already closing whatever onVip
        // does next.
        GradientButton(text = "去看看会员权益", onClick = {
            vipTips.value = false
            onVip()
        })
        Spacer(modifier = Modifier.height(4.dp))
        // The secondary action only dismisses the prompt. Clip before clickable bounds the ripple,
        // and the padding inside the clickable enlarges the tap area.
        Text(
            text = "先逛逛",
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .clickable(
                    onClick = { vipTips.value = false }
                )
                .padding(horizontal = 14.dp, vertical = 8.dp),
            color = Ink.secondary,
            fontSize = 13.sp
        )
    }
}
