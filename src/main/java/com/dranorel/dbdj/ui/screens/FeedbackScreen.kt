package com.dranorel.dbdj.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.net.Api
import com.dranorel.dbdj.net.ApiException
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.components.PillToggle
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val FeedbackTypes = listOf(FeedbackType(1, "问题反馈"), FeedbackType(2, "功能建议"), FeedbackType(3, "其他"))

/** 意见反馈：选类型、写内容（必填）与联系方式（选填），提交给服务端。 */
@Composable
fun FeedbackScreen(account: AccountState, skin: Skin, onBack: () -> Unit, onLogin: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var type by remember { mutableStateOf(FeedbackTypes.first()) }
    var content by remember { mutableStateOf("") }
    var contact by remember { mutableStateOf("") }
    var sending by remember { mutableStateOf(false) }
    var sent by remember { mutableStateOf(false) }

    fun submit() {
        if (sending) return
        if (content.isBlank()) {
            Toast.makeText(context, "请先写下反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        sending = true
        scope.launch {
            try {
                withContext(Dispatchers.IO) { Api.feedback(account.token, account.installId, type.id, type.name, content.trim(), contact.trim()) }
                sent = true
            } catch (e: ApiException) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            } finally {
                sending = false
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        AppHeader("意见反馈", onBack = onBack)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            if (sent) {
                Text("感谢你的反馈，我们会尽快处理。", color = Ink.primary, fontSize = 15.sp)
                Spacer(Modifier.height(16.dp))
                GradientButton("返回", onBack, colors = listOf(skin.primary, skin.secondary))
                return@Column
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FeedbackTypes.forEach { t -> PillToggle(t.name, t == type, onClick = { type = t }) }
            }
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = content,
                onValueChange = { content = it },
                modifier = Modifier.fillMaxWidth(),
                minLines = 6,
                placeholder = { Text("请描述你遇到的问题或想建议的功能，例如：\n\n转盘点开始后没有反应", color = Ink.secondary, fontSize = 13.sp, lineHeight = 20.sp) },
            )
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = contact,
                onValueChange = { contact = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text("手机号或邮箱，方便我们回复你") },
            )
            Spacer(Modifier.height(16.dp))
            GradientButton(if (sending) "提交中…" else "提交", { submit() }, colors = listOf(skin.primary, skin.secondary), enabled = !sending)
            if (!account.loggedIn) {
                TextButton(onClick = onLogin, modifier = Modifier.fillMaxWidth()) { Text("登录后反馈，方便我们回复你", color = Ink.secondary) }
            }
        }
    }
}
