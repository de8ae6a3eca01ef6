package com.dranorel.dbdj.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.data.NameItem
import com.dranorel.dbdj.ui.components.ActionPill
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.util.NameOcr
import java.io.File

/** Splits on common separators, trims, drops blanks and duplicates, keeps at most 200 names. */
private fun parseNames(text: String): List<String> =
    text.split("\n", "，", ",", "、", "；", ";", "\t").map { it.trim() }.filter { it.isNotEmpty() }.distinct().take(200)

/** Keeps existing items (and their picked state) for names still present, in the text's order. */
private fun saveNames(app: AppState, text: String) {
    val byName = app.names.associateBy { it.name }
    app.updateNames(parseNames(text).map { byName[it] ?: NameItem.of(it) })
}

@Composable
fun EditNamesScreen(app: AppState, onBack: () -> Unit) {
    val context = LocalContext.current
    // Seeded once from the current names.
    var text by remember { mutableStateOf(app.names.joinToString("\n") { it.name }) }
    // True from runOcr until one of the OCR callbacks clears it; drives the busy dialog.
    var ocrBusy by remember { mutableStateOf(false) }
    // Non-null while an OCR result waits for replace, append or dismiss.
    var ocrResult by remember { mutableStateOf<List<String>?>(null) }
    var ocrError by remember { mutableStateOf<String?>(null) }
    // The file handed to the camera; the camera result carries only a success flag.
    var shot by remember { mutableStateOf<Pair<File, Uri>?>(null) }
    val count = parseNames(text).size

    // The temporary camera file, if any, is removed on success and on failure.
    fun runOcr(uri: Uri, file: File?) {
        ocrBusy = true
        NameOcr.INSTANCE.recognize(context, uri,
            { names: List<String> -> ocrBusy = false; ocrResult = names; file?.delete() },
            { msg: String -> ocrBusy = false; ocrError = msg; file?.delete() })
    }

    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) runOcr(uri, null)
    }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
        val s = shot
        if (ok && s != null) runOcr(s.second, s.first)
    }

    fun takePhoto() {
        try {
            val dir = File(context.cacheDir, "ocr").apply { mkdirs() }
            val file = File(dir, "shot_" + System.currentTimeMillis() + ".jpg")
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            shot = file to uri
            camera.launch(uri)
        } catch (e: Exception) {
            ocrError = "无法调起相机，可以改用相册识别"
        }
    }

    // Saves on leaving, whichever way the screen is left.
    DisposableEffect(app) { onDispose { saveNames(app, text) } }

    Column(Modifier.fillMaxSize()) {
        AppHeader("编辑名单", "每行一个名字", { saveNames(app, text); onBack() })
        Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ActionPill("📷 拍照识别", { takePhoto() })
                ActionPill("🖼 相册识别", {
                    gallery.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                })
                ActionPill("🧹 清空", { text = "" })
            }
            Spacer(Modifier.height(8.dp))
            Text("可直接粘贴整段名单，或用拍照 / 相册识别纸质名单。", color = Ink.secondary, fontSize = 12.sp)
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = text,
                // An over-long edit is rejected whole, not truncated.
                onValueChange = { if (it.length <= 4000) text = it },
                modifier = Modifier.fillMaxWidth().weight(1f),
                minLines = 6,
                shape = RoundedCornerShape(14.dp),
            )
            Spacer(Modifier.height(8.dp))
            Row {
                Text("当前 $count 人", color = Ink.secondary, fontSize = 12.sp)
                Text("· 最多 200 人", color = Ink.secondary.copy(alpha = 0.7f), fontSize = 12.sp)
            }
            Spacer(Modifier.height(12.dp))
        }
        Box(Modifier.padding(16.dp)) {
            // Re-parses instead of trusting the count, so an empty list never saves from here.
            GradientButton("保存名单", { if (parseNames(text).isNotEmpty()) { saveNames(app, text); onBack() } }, enabled = count > 0)
        }
    }

    if (ocrBusy) {
        Dialog({}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            Surface(shape = RoundedCornerShape(22.dp), color = Color.White) {
                Box(Modifier.padding(28.dp)) { CircularProgressIndicator() }
            }
        }
    }

    ocrResult?.let { names ->
        // Replace keeps only the OCR names; append puts the current names first. Both keep 200.
        fun apply(append: Boolean) {
            text = (if (append) (parseNames(text) + names).distinct() else names).take(200).joinToString("\n")
            saveNames(app, text)
            ocrResult = null
        }
        Dialog({ ocrResult = null }) {
            Surface(shape = RoundedCornerShape(24.dp), color = Color.White) {
                Column(Modifier.padding(20.dp)) {
                    Text("识别到 " + names.size + " 个名字", color = Ink.primary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(4.dp))
                    Text("识别结果可能有杂项，保存后可在输入框里手动修改。", color = Ink.secondary, fontSize = 12.sp)
                    Spacer(Modifier.height(10.dp))
                    LazyColumn(
                        Modifier.fillMaxWidth().height(230.dp).clip(RoundedCornerShape(12.dp))
                            .background(Color(0xFFF8F8FA)).padding(10.dp)
                    ) {
                        items(names) { Text(it, color = Ink.primary, modifier = Modifier.padding(vertical = 4.dp)) }
                    }
                    Spacer(Modifier.height(14.dp))
                    GradientButton("替换名单", { apply(false) })
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "追加到现有名单",
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).clickable { apply(true) }.padding(vertical = 12.dp),
                        color = Ink.primary, fontSize = 14.sp, fontWeight = FontWeight.Medium,
                    )
                    TextButton(onClick = { ocrResult = null }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        Text("取消", color = Ink.secondary)
                    }
                }
            }
        }
    }

    ocrError?.let { msg ->
        Dialog({ ocrError = null }) {
            Surface(shape = RoundedCornerShape(22.dp), color = Color.White) {
                Column(Modifier.padding(22.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("😅", fontSize = 34.sp)
                    Spacer(Modifier.height(8.dp))
                    Text(msg, color = Ink.primary, fontSize = 14.sp)
                    Spacer(Modifier.height(14.dp))
                    GradientButton("知道了", { ocrError = null })
                }
            }
        }
    }
}
