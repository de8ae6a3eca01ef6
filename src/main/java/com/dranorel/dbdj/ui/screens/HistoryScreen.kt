/*
 * Shows the draw history as one card per calendar day, newest day first, with a confirmation
 * dialog that clears it. Each record's time is formatted as a yyyy-MM-dd string, and `groupBy`
 * turns those strings into day buckets that keep the list's order. Each bucket becomes one keyed
 * `LazyColumn` item. The delete icon only sets the local `confirmClear` flag. `app.clearHistory()`
 * runs only from the dialog's confirm button.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.SoftCard
import com.dranorel.dbdj.ui.theme.Ink
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 抽取历史：按天分组（今天 / 昨天 / 日期），每条写明类型、结果与时间；可一键清空。 */
@Composable
fun HistoryScreen(app: AppState, onBack: () -> Unit) {
    // Only the dialog at the end of the function reads this flag. Dismiss, cancel and a finished
    // clear each reset it to false.
    var confirmClear by remember { mutableStateOf(false) }
    // Both formatters are remembered, so the same instances are reused across recompositions.
    // Neither sets a time zone, so both format in the device's default zone.
    val dayFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.CHINA) }
    // These labels are recomputed on every recomposition, so the 今天/昨天 labels follow the clock
    // only when the screen recomposes.
    val today = dayFormat.format(Date())
    // This subtracts exactly 24 hours of milliseconds from now before formatting. For example, at
    // 10:00 it yields the date of 10:00 one day earlier.
    val yesterday = dayFormat.format(Date(System.currentTimeMillis() - 86_400_000L))
    // history is newest first, so the days come out newest first as well.
    val days = app.history.groupBy { dayFormat.format(Date(it.time)) }

    Column(Modifier.fillMaxSize()) {
        AppHeader("抽取历史", "共 ${app.history.size} 条", onBack) {
            IconButton(onClick = { confirmClear = true }) {
                Icon(Icons.Filled.Delete, contentDescription = "清空", tint = Ink.secondary)
            }
        }
        // `days` is empty exactly when the history list is empty, so this placeholder and the list
        // never show together.
        if (days.isEmpty()) {
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text("还没有记录", color = Ink.secondary)
            }
        } else {
            LazyColumn(
                Modifier.weight(1f).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The day string serves as the item key, and `groupBy` yields one entry per day
                // string, so the keys are unique. The label maps the day equal to `today` to 今天
                // and the day equal to `yesterday` to 昨天. Any other day shows its raw yyyy-MM-dd
                // text.
                items(days.entries.toList(), key = { it.key }) { (day, list) ->
                    Text(
                        when (day) { today -> "今天"; yesterday -> "昨天"; else -> day },
                        color = Ink.secondary, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
                    )
                    SoftCard(padding = 0.dp) {
                        // Rows within a day keep the history list's order, so the newest record of
                        // that day comes first.
                        list.forEach { h ->
                            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(h.type, color = Ink.secondary, fontSize = 12.sp, modifier = Modifier.padding(end = 10.dp))
                                Text(h.text, color = Ink.primary, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                                // Only hours and minutes are shown, because the day already
                                // appears in the section heading above the card.
                                Text(timeFormat.format(Date(h.time)), color = Ink.muted, fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        }
    }

    // The dialog sits outside the `Column`, so it draws over the whole screen while the flag is
    // set.
    if (confirmClear) {
        AlertDialog(
            onDismissRequest = { confirmClear = false },
            title = { Text("清空历史记录？") },
            text = { Text("删除后无法恢复，确定要清空全部记录吗？") },
            confirmButton = { TextButton(onClick = { app.clearHistory(); confirmClear = false }) { Text("清空", color = Ink.danger) } },
            dismissButton = { TextButton(onClick = { confirmClear = false }) { Text("取消") } },
        )
    }
}
