/*
 * Renders a phone-number and verification-code login form and runs the two network calls behind
 * it. Typed text passes through the digit filters at the bottom into remembered state, and phoneOk
 * and the enable flags are recomputed from that state on every recomposition. Requesting a code
 * calls Api.sendCode on the IO dispatcher and then starts a 60-second countdown, which the
 * LaunchedEffect ticks down and which blocks resending. Logging in calls Api.login, hands the
 * result to the account and to Track, then calls onSuccess. The sending and logging flags block
 * duplicate requests and are cleared in finally whatever the outcome.
 */
package com.dranorel.dbdj.ui.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.net.Api
import com.dranorel.dbdj.net.ApiException
import com.dranorel.dbdj.net.Track
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 手机号验证码登录screen。
 * 收集 手机号、验证码 → [Api.sendCode] / [Api.login] → 写入 [AccountState]。
 */
@Composable
fun LoginScreen(
    account: AccountState,
    skin: Skin,
    onBack: () -> Unit,
    onSuccess: () -> Unit,
) {
    val ctx = LocalContext.current
    // Coroutines launched from this scope are cancelled when LoginScreen leaves the composition,
    // so a pending request will not update state after the screen is gone.
    val scope = rememberCoroutineScope()

    var phone by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    // Seconds left before another code may be requested; 0 means requesting is allowed again.
    var countdown by remember { mutableIntStateOf(0) }
    var sending by remember { mutableStateOf(false) }
    var logging by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Overwritten with the second value of each successful sendCode result, so a later null result
    // hides the hint again.
    var devHint by remember { mutableStateOf<String?>(null) } // 非空时 = 后端是调试模式

    // For example, "12345678901" passes, but "23456789012" and any shorter input fail; filterPhone
    // already guarantees the text holds only digits.
    val phoneOk = phone.length == 11 && phone.startsWith("1")

    // Keying on countdown restarts the effect after each decrement, giving one tick per second: 60
    // reaches 0 after about 60 restarts, and at 0 the effect does nothing, so the loop stops.
    LaunchedEffect(countdown) {
        if (countdown > 0) {
            delay(1000)
            countdown -= 1
        }
    }

    fun sendCode() {
        // Repeats the canSend conditions so that a call made while the button is disabled cannot
        // start a second request.
        if (!phoneOk || sending || countdown > 0) return
        sending = true; error = null
        scope.launch {
            try {
                // The first element of the returned pair is ignored here.
                val (_, devCode) = withContext(Dispatchers.IO) { Api.sendCode(phone) }
                // The countdown is set only after a successful send, so a failed send can be
                // retried at once.
                countdown = 60
                devHint = devCode
                Toast.makeText(ctx, "验证码已发送", Toast.LENGTH_SHORT).show()
            } catch (e: ApiException) {
                error = e.message
            } catch (e: Exception) {
                error = "发送失败，检查一下网络"
            } finally {
                sending = false
            }
        }
    }

    fun doLogin() {
        // filterCode caps the code at 6 digits, so this guard accepts codes of 4 to 6 digits.
        if (!phoneOk || code.length < 4 || logging) return
        logging = true; error = null
        scope.launch {
            try {
                val (token, user) = withContext(Dispatchers.IO) { Api.login(phone, code) }
                // If the server returns a blank phone, the number the user typed is stored
                // instead.
                account.applyLogin(token, user.phone.ifBlank { phone }, user.vipRemainDays)
                // Receives this screen's scope, so any work it launches there is tied to this
                // composition.
                Track.onRegister(account, scope)
                Toast.makeText(ctx, "登录成功", Toast.LENGTH_SHORT).show()
                // Runs only after applyLogin has stored the login; on any exception the user stays
                // on this screen with the error shown.
                onSuccess()
            } catch (e: ApiException) {
                error = e.message
            } catch (e: Exception) {
                error = "登录失败，检查一下网络"
            } finally {
                logging = false
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        AppHeader(title = "登录", subtitle = "手机号登录，开通会员", onBack = onBack)
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
            Spacer(Modifier.height(20.dp))
            Text("📱", fontSize = 46.sp)
            Spacer(Modifier.height(14.dp))
            Text("手机号登录", color = Ink.primary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            Text(
                "登录后可开通会员、跨设备找回会员权益。不登录也能正常使用所有免费功能。",
                color = Ink.secondary, fontSize = 13.sp, lineHeight = 20.sp,
            )
            Spacer(Modifier.height(26.dp))

            // Every edit is filtered, so a pasted "138 0013" becomes "1380013" and extra digits
            // beyond 11 are dropped.
            TextField(value = phone, onValueChange = { phone = filterPhone(it) }, label = { Text("手机号") }, singleLine = true, modifier = Modifier.fillMaxWidth(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), shape = RoundedCornerShape(14.dp))
            Spacer(Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextField(value = code, onValueChange = { code = filterCode(it) }, label = { Text("验证码") }, singleLine = true, modifier = Modifier.weight(1f), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), shape = RoundedCornerShape(14.dp))
                Spacer(Modifier.width(10.dp))
                // One flag drives both the grey-versus-skin gradient and whether the box responds
                // to clicks.
                val canSend = phoneOk && !sending && countdown == 0
                Box(
                    modifier = Modifier
                        .height(56.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            Brush.horizontalGradient(
                                if (canSend) listOf(skin.primary, skin.secondary)
                                else listOf(Color(0xFFCFCFD8), Color(0xFFBDBDC8))
                            )
                        )
                        .clickable(enabled = canSend) { sendCode() }
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // While a send is in flight the spinner replaces the label, so the countdown
                    // text only appears after success.
                    if (sending) {
                        CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        Text(
                            text = if (countdown > 0) "${countdown}s" else "获取验证码",
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }

            // Shown only while devHint is non-null.
            devHint?.let {
                Spacer(Modifier.height(8.dp))
                Text("调试模式验证码：$it", color = Color(0xFFFF7A00), fontSize = 12.sp)
            }
            error?.let {
                Spacer(Modifier.height(10.dp))
                Text(it, color = Color(0xFFE5484D), fontSize = 13.sp)
            }

            Spacer(Modifier.height(22.dp))
            GradientButton(
                text = if (logging) "登录中…" else "登录 / 注册",
                onClick = { doLogin() },
                colors = listOf(skin.primary, skin.secondary),
                enabled = phoneOk && code.length >= 4 && !logging,
            )
            Spacer(Modifier.height(14.dp))
            Text(
                "登录即表示同意《用户协议》与《隐私政策》。我们只用手机号做账号标识，不会用于营销短信，也不会提供给任何第三方。",
                modifier = Modifier.fillMaxWidth(),
                color = Ink.secondary,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                lineHeight = 17.sp,
            )
            Spacer(Modifier.height(30.dp))
        }
    }
}

/**
 * Keeps only digits and then the first 11 of them, e.g. "a1b2c3" becomes "123".
 */
private fun filterPhone(s: String) = s.filter { it.isDigit() }.take(11)
/**
 * Same digit filter as filterPhone, capped at 6 digits.
 */
private fun filterCode(s: String) = s.filter { it.isDigit() }.take(6)
