/*
 * Shows the theme presets as a scrollable list inside a dialog. Tapping a row applies that preset
 * to the app state and closes the dialog by clearing the caller's showPresets flag. Presets marked
 * vipOnly call onVip instead when vip is false, and the dialog stays open.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.data.presets
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin

@Composable
internal fun PresetsDialogContent(
    vip: Boolean,
    onVip: () -> Unit,
    app: AppState,
    skin: Skin,
    showPresets: MutableState<Boolean>,
) {
    Column(
      modifier = Modifier.padding(18.dp)
    ) {
      Text("主题模板", color = Ink.primary, style = MaterialTheme.typography.titleLarge)
      Spacer(modifier = Modifier.height(2.dp))
      Text("一键套用，选项会被替换", color = Ink.secondary, fontSize = 12.sp)
      Spacer(modifier = Modifier.height(10.dp))
      // The fixed 420dp height caps the list, so the close button below it keeps its room however
      // many presets there are.
      LazyColumn(modifier = Modifier.height(420.dp)) {
        items(presets.size) { index ->
          val p = presets.get(index)
          PresetRowItem(p, onClick = {
            if (p.vipOnly && !vip) { onVip(); return@PresetRowItem }
            app.applyPreset(p)
            showPresets.value = false
          }, skin = skin)
          Spacer(modifier = Modifier.height(7.dp))
        }
      }
      TextButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { showPresets.value = false }
      ) {
        Text("关闭")
      }
    }
}
