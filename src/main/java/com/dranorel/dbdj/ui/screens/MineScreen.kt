/*
 * Builds the "我的" screen as one scrolling column: an account card, then cards for VIP, account
 * (only when logged in), data, sound/haptics/speech switches, skin choice, VIP notes and legal
 * links. Each remembered flag in `MineScreen` opens exactly one dialog drawn after the column.
 * `skinTips` is passed as a `MutableState` so that `SkinPicker` can open the skin prompt and
 * `VipTips` can close it. Navigation happens only through the callback parameters. Account
 * deletion runs `deleteAccountAction` on the IO dispatcher inside the remembered coroutine scope,
 * then logs out and shows a toast once it resumes.
 */
package com.dranorel.dbdj.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dranorel.dbdj.AppServices
import com.dranorel.dbdj.data.AccountState
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.SoftCard
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.ui.theme.Skins
import com.dranorel.dbdj.util.Haptics
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each navigation callback is invoked directly from a row or button. `onLegal` is called with
 * `LegalKind.Terms` or `LegalKind.Privacy` to choose which text to open.
 */
@Composable
fun MineScreen(
    app: AppState,
    account: AccountState,
    skin: Skin,
    onHistory: () -> Unit,
    onAbout: () -> Unit,
    onLegal: (LegalKind) -> Unit,
    onLogin: () -> Unit,
    onVip: () -> Unit,
    onOrders: () -> Unit,
    onFeedback: () -> Unit,
) {
  // The activity context is captured once here for toasts, cache clearing and the confirmation
  // buzz when vibration is switched on.
  val context = LocalContext.current
  // Opens the clear-history dialog.
  var showClearConfirm by remember { mutableStateOf(false) }
  // Opens the "关于会员" explanation dialog. This differs from `skinTips` below, which opens the
  // `VipTips` prompt.
  var vipTips by remember { mutableStateOf(false) }
  // 会员皮肤未解锁时的提示
  val skinTips = remember { mutableStateOf(false) }
  // `confirmDelete` shows the delete dialog. `deleting` stays true while the remote delete runs,
  // and that dialog reads it to block dismissal and disable cancel.
  var confirmDelete by remember { mutableStateOf(false) }
  // Both the card's pill and the account row set this flag, so they share one logout dialog.
  var showConfirmLogout by remember { mutableStateOf(false) }
  var deleting by remember { mutableStateOf(false) }
  // The scope belongs to this composition, and Compose cancels its jobs when `MineScreen` leaves
  // the composition.
  val scope = rememberCoroutineScope()

  // 注销账号：请求删除后无论成败都退出本机登录
  fun doDelete() {
    // This guard stops a second tap on the confirm button from starting a second remote delete
    // while one is running.
    if (deleting) return
    // The flag is set synchronously before launching, so the guard above already sees it on the
    // very next tap.
    deleting = true
    scope.launch {
      // Any exception from the remote call counts as failure, and the user is logged out either
      // way. Only the toast text differs.
      val ok = try {
        // `withContext` moves the blocking network call onto the IO dispatcher. The code after it
        // resumes on the scope's own dispatcher, where Compose state and toasts are updated.
        withContext(Dispatchers.IO) { deleteAccountAction(account) }
        true
      } catch (e: Exception) {
        false
      }
      // The flags are cleared before logout so the dialog closes and its buttons re-enable even
      // when the request failed.
      deleting = false
      confirmDelete = false
      // Logout runs on success and on failure alike, so the local session always ends after a
      // delete attempt.
      account.logout()
      Toast.makeText(
          context,
          if (ok) "账号已注销" else "网络没连上，已退出登录，可稍后重新注销",
          Toast.LENGTH_LONG,
      ).show()
    }
  }

  // The outer column holds a fixed header above the scrolling body.
  Column(Modifier.fillMaxSize()) {
    // No back callback is passed, unlike `HistoryScreen`'s header.
    AppHeader("我的", "账号、会员与设置")

    // weight(1f) keeps the header fixed while only this column scrolls.
    Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
      // 顶部账号卡片：未登录点击去登录，已登录点击进入会员页
      Row(
          Modifier.fillMaxWidth()
              .clip(RoundedCornerShape(22.dp))
              .background(Brush.linearGradient(listOf(skin.primary, skin.secondary)))
              .clickable { if (!account.loggedIn) onLogin() else onVip() }
              .padding(horizontal = 18.dp, vertical = 18.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // The badge shows 👑 whenever `vipActive` is true and 🎡 otherwise, without checking
        // `loggedIn`.
        Box(
            Modifier.size(54.dp).clip(RoundedCornerShape(16.dp)).background(Color.White.copy(alpha = 0.22f)),
            contentAlignment = Alignment.Center,
        ) {
          Text(if (account.vipActive) "👑" else "🎡", fontSize = 26.sp)
        }
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
          // The VIP title appears only when logged in. A logged-in user without VIP sees their
          // phone.
          Text(
              if (account.loggedIn && account.vipActive) "会员生效中"
              else if (account.loggedIn) account.phone
              else "点兵点将",
              color = Color.White,
              fontSize = 19.sp,
              fontWeight = FontWeight.ExtraBold,
          )
          // Unlike the title, this line checks vipActive without loggedIn.
          Text(
              if (account.vipActive) account.vipSummary()
              else if (account.loggedIn) "未开通会员 · 点这里看看会员权益"
              else "v1.6.0 · 一共抽了 ${app.totalCount} 次",
              color = Color.White.copy(alpha = 0.85f),
              fontSize = 12.sp,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
          )
        }
        // The pill has its own `clickable`, which consumes the tap, so pressing it does not also
        // fire the card's `onLogin`/`onVip`.
        if (account.loggedIn) {
          Box(
              Modifier.clip(CircleShape)
                  .background(Color.White.copy(alpha = 0.22f))
                  .clickable { showConfirmLogout = true }
                  .padding(horizontal = 12.dp, vertical = 7.dp)
          ) {
            Text("退出登录", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
          }
        } else {
          // When logged out, the pill and the whole card both lead to `onLogin`.
          Box(
              Modifier.clip(CircleShape)
                  .background(Color.White.copy(alpha = 0.22f))
                  .clickable(onClick = onLogin)
                  .padding(horizontal = 14.dp, vertical = 7.dp)
          ) {
            Text("登录", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
          }
        }
      }
      // Every card below is followed by the same 14 dp gap.
      Spacer(Modifier.height(14.dp))

      // ===== 会员 =====
      SoftCard(padding = 0.dp) {
        SectionTitle("会员")

        // With VIP active the title reads 我的会员. Otherwise the row invites the user to subscribe.
        // Both cases navigate to `onVip`.
        RowItem(
            if (account.vipActive) "我的会员" else "开通会员",
            if (account.vipActive) {
              // Above 3650 days counts as long-term. Seven days or fewer, including 0, shows the
              // renewal warning.
              val d = account.vipDaysLeft
              // Worked values: a `vipDaysLeft` of 3651 shows 长期有效, 3650 shows 还剩 3650 天, 8 shows
              // 还剩 8 天, and 7 shows the ⏰ warning.
              if (d > 3650) "长期有效"
              else if (d <= 7) "⏰ 只剩 $d 天，建议续费以免中断"
              else "还剩 $d 天，可续费叠加"
            } else "解锁全部配色、专属皮肤与题库",
            showArrow = true,
            onClick = onVip,
        )
        // The count is `account.orders.size`, and an empty list gets its own wording instead of 共
        // 0 条.
        RowItem(
            "购买记录",
            if (account.orders.isEmpty()) "还没有购买记录" else "共 ${account.orders.size} 条",
            showArrow = true,
            onClick = onOrders,
        )
      }
      Spacer(Modifier.height(14.dp))

      // The account section exists only while logged in, since logout and delete need a session.
      if (account.loggedIn) {
        // This card is composed only inside the `loggedIn` branch, so logging out removes it on
        // the next recomposition.
        SoftCard(padding = 0.dp) {
          SectionTitle("账户")
          // The description shows the logged-in phone, so this row's merged text carries both the
          // title and the number.
          RowItem("退出登录", account.phone, showArrow = true, onClick = { showConfirmLogout = true })
          // This only opens the confirmation. Nothing is sent until 彻底注销 is pressed.
          RowItem("注销账号", showArrow = true, onClick = { confirmDelete = true })
        }
        Spacer(Modifier.height(14.dp))
      }

      // ===== 数据 =====
      SoftCard(padding = 0.dp) {
        SectionTitle("数据")
        // The count comes from `app.totalCount`, not from the size of the history list shown on
        // `HistoryScreen`.
        RowItem("抽取历史", "一共抽了 ${app.totalCount} 次", showArrow = true, onClick = onHistory)
        // `clearAppCache` runs directly inside the click handler, and its whole-KB result picks
        // the toast. A result of 0 shows 无可清理的缓存, and 4 shows 已清理 4 KB.
        RowItem(
            "清理缓存",
            showArrow = true,
            onClick = {
              val freed = clearAppCache(context)
              Toast.makeText(
                  context,
                  if (freed > 0) "已清理 ${freed} KB" else "无可清理的缓存",
                  Toast.LENGTH_SHORT,
              ).show()
            },
        )
        // This opens the same kind of confirmation that `HistoryScreen` uses, and both end in
        // `app.clearHistory()`.
        RowItem("清空历史", showArrow = true, onClick = { showClearConfirm = true })
      }
      Spacer(Modifier.height(14.dp))

      // ===== 体验 =====
      SoftCard(padding = 0.dp) {
        SectionTitle("体验")
        // Each switch first stores the setting through `app`, then pushes it into the running
        // service so it takes effect at once.
        RowItem("音效", "转盘与结果的提示音", trailing = {
          Switch(
              checked = app.soundOn,
              onCheckedChange = { app.updateSoundOn(it); AppServices.sound.enabled = it },
              colors = SwitchDefaults.colors(checkedTrackColor = skin.primary),
          )
        })
        // `setEnabled` runs before `buzz`, so the confirmation buzz is not dropped by the enabled
        // check when switching on. Switching off gives no buzz.
        RowItem("振动", "抽取时的手感反馈", trailing = {
          Switch(
              checked = app.hapticsOn,
              onCheckedChange = { app.updateHapticsOn(it); Haptics.setEnabled(it); if (it) Haptics.buzz(context) },
              colors = SwitchDefaults.colors(checkedTrackColor = skin.primary),
          )
        })
        // The speech service's `setEnabled` is called with the same value that was just stored.
        RowItem("语音播报", "点名时读出名字", trailing = {
          Switch(
              checked = app.ttsOn,
              onCheckedChange = { app.updateTtsOn(it); AppServices.tts.setEnabled(it) },
              colors = SwitchDefaults.colors(checkedTrackColor = skin.primary),
          )
        })
      }
      Spacer(Modifier.height(14.dp))

      // ===== 主题皮肤 =====
      SoftCard { SkinPicker(app, account, skin, skinTips) }
      // The skin card's padding is left at `SoftCard`'s default, unlike the padding = 0.dp list
      // cards.
      Spacer(Modifier.height(14.dp))

      // This card only opens the `vipTips` explanation dialog and does not navigate.
      SoftCard {
        SectionTitle("会员说明")
        RowItem("关于会员", showArrow = true, onClick = { vipTips = true })
      }
      Spacer(Modifier.height(14.dp))

      SoftCard(padding = 0.dp) {
        SectionTitle("关于")
        RowItem("意见反馈", showArrow = true, onClick = onFeedback)
        // Both legal rows share the single `onLegal` callback and differ only in the `LegalKind`
        // they pass.
        RowItem("用户协议", showArrow = true, onClick = { onLegal(LegalKind.Terms) })
        RowItem("隐私政策", showArrow = true, onClick = { onLegal(LegalKind.Privacy) })
        RowItem("关于", showArrow = true, onClick = onAbout)
      }
      Spacer(Modifier.height(20.dp))
      // This is static footer text and does not read any state.
      Text(
          "转盘与名单只存本机 · 无广告 · 不设开屏广告",
          Modifier.fillMaxWidth(),
          color = Ink.secondary.copy(alpha = 0.8f),
          fontSize = 11.sp,
          textAlign = TextAlign.Center,
      )
      Spacer(Modifier.height(4.dp))
      Text(
          "京ICP备0000000000号-00A",
          Modifier.fillMaxWidth(),
          color = Ink.secondary.copy(alpha = 0.55f),
          fontSize = 11.sp,
          textAlign = TextAlign.Center,
      )
      Spacer(Modifier.height(24.dp))
    }
  }

  // Confirming clears the history and closes the dialog. Dismissing or cancelling only closes it.
  if (showClearConfirm) {
    AlertDialog(
        onDismissRequest = { showClearConfirm = false },
        title = { Text("清空历史") },
        text = { Text("将删除本机的全部抽取记录，且无法恢复。") },
        confirmButton = {
          Button(
              onClick = {
                app.clearHistory()
                showClearConfirm = false
              }
          ) { Text("清空") }
        },
        dismissButton = { OutlinedButton(onClick = { showClearConfirm = false }) { Text("取消") } },
    )
  }

  // The body text shows the current `account.phone` at the moment the dialog is composed.
  if (showConfirmLogout) {
    AlertDialog(
        onDismissRequest = { showConfirmLogout = false },
        title = { Text("退出登录") },
        text = { Text("退出后本机的转盘、名单、历史不会被删除；会员权益仍绑定在 ${account.phone}，重新登录即可恢复。") },
        confirmButton = {
          Button(
              onClick = { showConfirmLogout = false; account.logout() },
              colors = ButtonDefaults.buttonColors(containerColor = Ink.danger),
          ) { Text("退出登录") }
        },
        dismissButton = { OutlinedButton(onClick = { showConfirmLogout = false }) { Text("再想想") } },
    )
  }

  // ===== 注销账号（不可恢复）=====
  if (confirmDelete) {
    // While `deleting` is true, outside taps do nothing and cancel is disabled. Confirm stays
    // clickable, but `doDelete`'s guard ignores it.
    AlertDialog(
        onDismissRequest = { if (!deleting) confirmDelete = false },
        title = { Text("注销账号") },
        text = { Text("将彻底删除该账号在服务器上的名册、题库、历史、设置、机器码绑定以及会员记录，且无法恢复。确定要继续吗？") },
        confirmButton = {
          Button(
              onClick = { doDelete() },
              colors = ButtonDefaults.buttonColors(containerColor = Ink.danger),
          ) { Text("彻底注销") }
        },
        dismissButton = { OutlinedButton(onClick = { confirmDelete = false }, enabled = !deleting) { Text("取消") } },
    )
  }

  // `SkinPicker` sets this flag for a locked skin, and either action inside `VipTips` clears it.
  if (skinTips.value) {
    Dialog(onDismissRequest = { skinTips.value = false }) {
      Surface(shape = RoundedCornerShape(22.dp), color = Color.White) { VipTips(onVip, skinTips) }
    }
  }

  // This dialog is separate from the skin prompt. It is opened only by the 关于会员 row.
  if (vipTips) {
    Dialog(onDismissRequest = { vipTips = false }) {
      Surface(shape = RoundedCornerShape(22.dp), color = Color.White) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
          Text("关于会员", fontWeight = FontWeight.Bold)
          Text("会员是账号级功能，需要登录后开通，绑定到你的账号上。")
          Text("• 同一账号在任意设备登录即自动同步，无需重复开通。")
          Text("• 续费可在原有到期日基础上叠加天数。")
          Text("• 开通链路在「开通会员」页面。", color = Ink.secondary)
          // The buttons are right-aligned, with cancel placed before the primary action.
          Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            OutlinedButton(onClick = { vipTips = false }) { Text("取消") }
            Spacer(Modifier.width(8.dp))
            // The dialog closes before navigating, so it is not still showing when the user
            // returns to this screen.
            Button(onClick = { vipTips = false; onVip() }) { Text("去开通") }
          }
        }
      }
    }
  }
}

/**
 * Returns the whole kilobytes of cache that were actually deleted, rounded down. Only files that
 * were removed count, and directories themselves are left in place. Anything that throws while
 * walking is swallowed, so the result is whatever was freed before the failure.
 */
private fun clearAppCache(context: Context): Long {
  // Running byte total, converted to KB only at the end.
  var freed = 0L
  // A local recursive function that captures `freed`. The recursion depth equals the deepest
  // directory nesting under the cache root.
  fun walk(f: File) {
    if (!f.exists()) return
    // listFiles() yields null for an unreadable entry or a non-directory, and the walk then just
    // skips it.
    f.listFiles()?.forEach {
      // Subdirectories are descended into first, so their files are counted before the parent's
      // later entries.
      if (it.isDirectory) walk(it)
      else {
        // The size must be read before delete(), because a deleted file no longer reports its
        // length.
        val size = it.length()
        // A file whose `delete()` returns false adds nothing. Example: files of 3000 and 2000
        // bytes both deleted give 5000 bytes, and 5000 / 1024 returns 4.
        if (it.delete()) freed += size
      }
    }
  }
  // One `runCatching` wraps the whole walk, so a throw in any file stops the remaining files as
  // well.
  runCatching {
    // The cache root is only walked, never itself deleted, because `walk` deletes children alone.
    val cacheDir: File? = context.cacheDir
    if (cacheDir != null) walk(cacheDir)
  }
  // Integer division drops the remainder, so 1500 freed bytes report as 1 KB. Anything under 1024
  // bytes reports 0, which the caller shows as "nothing to clean".
  return freed / 1024
}

/**
 * Lays out one settings row: a title with an optional description on the left, and either a
 * trailing control or an arrow on the right.
 */
@Composable
private fun RowItem(
    title: String,
    desc: String? = null,
    showArrow: Boolean = false,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
  // A row is clickable only when it has onClick. Padding comes after clickable, so the ripple
  // covers the padded area.
  val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick)
                 else Modifier.fillMaxWidth()

  // The weighted text column takes all the spare width, which pushes the trailing control or arrow
  // to the right edge.
  Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
    Column(Modifier.weight(1f)) {
      Text(title, fontWeight = FontWeight.SemiBold, color = Ink.primary, style = MaterialTheme.typography.bodyLarge)
      // When `desc` is null, the row shows only the title and becomes shorter.
      if (desc != null) Text(desc, color = Ink.secondary, style = MaterialTheme.typography.bodySmall)
    }
    // A trailing control replaces the arrow, so showArrow has no effect when trailing is set.
    if (trailing != null) trailing()
    else if (showArrow) Text("›", fontSize = 20.sp, color = Ink.secondary.copy(alpha = 0.7f))
  }
}

/**
 * Draws the small bold heading used at the top of each list card, indented to line up with
 * `RowItem` text.
 */
@Composable
private fun SectionTitle(text: String) {
  Text(text, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = Ink.secondary,
      modifier = androidx.compose.ui.Modifier.padding(start = 16.dp, top = 14.dp, bottom = 2.dp))
}

/** 「主题皮肤」：每套皮肤一枚色块；会员皮肤未开通时点了只弹提示，否则换上它。 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SkinPicker(app: AppState, account: AccountState, skin: Skin, skinTips: MutableState<Boolean>) {
  // Each skin in `Skins` gets a 62 dp tile in a wrapping `FlowRow`. `FlowRow` is why the function
  // opts into `ExperimentalLayoutApi`.
  Text("主题皮肤", color = Ink.primary, style = MaterialTheme.typography.titleMedium)
  Spacer(Modifier.height(4.dp))
  Text("换一个颜色，换一种心情", color = Ink.secondary, style = MaterialTheme.typography.bodySmall)
  Spacer(Modifier.height(14.dp))
  FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    for (s in Skins) {
      // A tile is selected when its id equals the stored `app.skinId`, independent of the `skin`
      // parameter used for colours.
      val selected = s.id == app.skinId
      // A skin is locked only when it is a VIP skin and VIP is not active. Non-VIP skins are never
      // locked.
      val locked = s.vip && !account.vipActive
      // Tapping a locked tile only sets the shared `skinTips` flag, which makes `MineScreen` show
      // the `VipTips` prompt. Any other tap stores the new id through `app.updateSkin`.
      Column(
          Modifier.width(62.dp).clip(RoundedCornerShape(16.dp))
              .clickable { if (locked) skinTips.value = true else app.updateSkin(s.id) }
              .padding(vertical = 8.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The swatch shows the skin's own two-colour gradient. The selected one gets a 3 dp white
        // ring.
        Box(
            Modifier.size(36.dp).clip(CircleShape)
                .background(Brush.linearGradient(listOf(s.primary, s.secondary)))
                .then(if (selected) Modifier.border(3.dp, Color.White, CircleShape) else Modifier),
            contentAlignment = Alignment.Center,
        ) {
          // When a tile is both locked and selected, the lock glyph shows and the check does not.
          if (locked) Text("🔒", fontSize = 13.sp)
          else if (selected) Text("✓", color = Color.White, fontSize = 16.sp)
        }
        Spacer(Modifier.height(6.dp))
        Text(
            s.name,
            color = when {
              selected -> skin.primary
              locked -> Ink.secondary.copy(alpha = 0.7f)
              else -> Ink.secondary
            },
            fontSize = 10.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
        )
      }
    }
  }
}
