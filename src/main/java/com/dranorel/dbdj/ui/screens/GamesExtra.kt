/*
 * Runs five self-contained mini-games as composables that keep their state in remembered Compose
 * state, so their counters reset when a game leaves composition. Only scores passed to AppState
 * through submitBest and read back with bestOf outlast that. CompareGame and LuckyDrawGame launch
 * a one-off rolling animation in a remembered coroutine scope and guard against re-entry with a
 * busy flag. TapRaceGame and WhackMoleGame key LaunchedEffect on a running flag, so flipping it
 * starts or cancels their countdown and spawner loops. DigitMemoryGame steps through a numbered
 * phase machine driven by a delayed coroutine and an on-screen keypad, while private helpers build
 * color-word rounds and draw dice faces.
 */
package com.dranorel.dbdj.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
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
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranorel.dbdj.AppServices
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.components.SoftCard
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.util.Haptics
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Ordered label and display-color pairs. newStroopRound picks indexes into this list, and
 * ColorTrapGame draws one answer button per entry in this order, so adding an entry adds both a
 * button and a possible round.
 */
private val StroopColors = listOf(
    "\u7ea2" to Color(0xFFE53935),
    "\u7eff" to Color(0xFF43A047),
    "\u84dd" to Color(0xFF1E88E5),
    "\u9ec4" to Color(0xFFF9A825)
)

/**
 * Picks the word and the ink independently from the same list, then usually re-rolls the ink when
 * it matches the word.
 */
private fun newStroopRound(): StroopRound {
    val wordIdx = Random.nextInt(StroopColors.size)
    var colorIdx = Random.nextInt(StroopColors.size)
    // mostly avoid a word painted in its own color
    if (Random.nextFloat() < 0.8f && colorIdx == wordIdx) {
        // Shifting by 1 + nextInt(size - 1), which is 1 to 3 places for four colors, modulo size
        // can never land back on the word's index. Example: word 2, ink 2, nextInt returns 2, so
        // (2 + 1 + 2) % 4 = 1. The check only passes 80% of the time, so a matching pair survives
        // with probability 1/4 × 0.2 = 5%.
        colorIdx = (colorIdx + 1 + Random.nextInt(StroopColors.size - 1)) % StroopColors.size
    }
    // StroopRound receives the word's text, then the ink's color and the ink's label. Answers are
    // checked against that label, not against the word.
    return StroopRound(StroopColors[wordIdx].first, StroopColors[colorIdx].second, StroopColors[colorIdx].first)
}

@Composable
fun ColorTrapGame(app: AppState, skin: Skin) {
    // The round and both counters live only in remembered state, so they reset when the game
    // leaves composition.
    var round by remember { mutableStateOf(newStroopRound()) }
    var total by remember { mutableIntStateOf(0) }
    var hits by remember { mutableIntStateOf(0) }
    // While true, further color taps are ignored so a round is scored exactly once. It also
    // reveals the answer row and the next-question button.
    var answered by remember { mutableStateOf(false) }

    // Swaps the round and reopens answering but leaves the counters alone, so the reset button can
    // zero them separately and then reuse this.
    fun next() {
        round = newStroopRound()
        answered = false
    }

    SoftCard {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ScoreCell("答对", hits, Color(0xFF18B26B))
            ScoreCell("总数", total, Color(0xFF8A8A99))
        }
        Spacer(Modifier.height(12.dp))
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("下面这个字，是什么颜色？", color = Ink.secondary, fontSize = 13.sp)
            Spacer(Modifier.height(10.dp))
            Text(round.word, fontSize = 48.sp, fontWeight = FontWeight.Black, color = round.inkColor)
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
            ) {
                StroopColors.forEach { (name, dotColor) ->
                    OutlinedButton(
                        onClick = {
                            if (!answered) {
                                answered = true
                                total += 1
                                // A hit means the tapped label equals the ink's label; the word's
                                // own text plays no part in scoring. A hit calls sound.win(), a
                                // miss sound.dice().
                                if (name == round.inkName) {
                                    hits += 1
                                    AppServices.sound.win()
                                } else {
                                    AppServices.sound.dice()
                                }
                            }
                        },
                        shape = CircleShape
                    ) {
                        Box(Modifier.size(10.dp).clip(CircleShape).background(dotColor))
                        Spacer(Modifier.width(6.dp))
                        Text(name, fontWeight = FontWeight.Black)
                    }
                }
            }
            // Shown only after an answer, so the player moves on explicitly rather than on a
            // timer.
            if (answered) {
                Spacer(Modifier.height(10.dp))
                Text("答案：${round.inkName}", color = Ink.secondary, fontSize = 13.sp)
                Spacer(Modifier.height(6.dp))
                OutlinedButton(onClick = { next() }, shape = CircleShape) {
                    Text("下一题")
                }
            }
        }
    }
    Spacer(Modifier.height(12.dp))
    // Zeroes both counters and draws a fresh round, which also clears the answered flag.
    GradientButton(
        text = "\u91cd\u7f6e\u6210\u7ee9",
        onClick = {
            total = 0
            hits = 0
            next()
        },
        colors = listOf(Color(0xFF9C27B0), Color(0xFFCE93D8))
    )
    Spacer(Modifier.height(8.dp))
    Text(
        "\u89c4\u5219\uff1a\u5c4f\u5e55\u4e0a\u4f1a\u663e\u793a\u4e00\u4e2a\u5b57\uff0c\u9009\u300c\u5b57\u88ab\u6d82\u6210\u7684\u989c\u8272\u300d\uff0c\u800c\u4e0d\u662f\u5b57\u672c\u8eab\u7684\u610f\u601d\u3002",
        color = Ink.secondary.copy(alpha = 0.85f),
        fontSize = 11.sp
    )
}

// ===== Compare game =====
@Composable
fun CompareGame(skin: Skin) {
    val scope = rememberCoroutineScope()
    var mine by remember { mutableIntStateOf(0) }
    var theirs by remember { mutableIntStateOf(0) }
    var win by remember { mutableIntStateOf(0) }
    var lose by remember { mutableIntStateOf(0) }
    var tie by remember { mutableIntStateOf(0) }
    // Blocks a second roll while the animation runs, both in play() and by disabling the button.
    var busy by remember { mutableStateOf(false) }
    var tip by remember { mutableStateOf("\u63b7\u51fa\u4f60\u7684\u70b9\u6570") }

    fun play() {
        if (busy) return
        busy = true
        scope.launch {
            // Ten throwaway faces with delays of 60 + 10 × it ms, from 60 to 150 ms, about 1.05 s
            // in total. The result is drawn afresh after the loop, so the last flickered face is
            // not the outcome.
            repeat(10) {
                mine = Random.nextInt(1, 7)
                theirs = Random.nextInt(1, 7)
                AppServices.sound.dice()
                delay(60L + it * 10L)
            }
            mine = Random.nextInt(1, 7)
            theirs = Random.nextInt(1, 7)
            // Each side is uniform over 1..6, so a tie comes up in 6 of 36 outcomes. Only a win
            // also calls sound.win().
            when {
                mine > theirs -> {
                    win++
                    tip = "\ud83c\udf89 \u4f60\u8d62\u4e86"
                    AppServices.sound.win()
                }
                mine < theirs -> {
                    lose++
                    tip = "\ud83d\ude05 \u4f60\u8f93\u4e86"
                }
                else -> {
                    tie++
                    tip = "\ud83e\udd1d \u5e73\u5c40"
                }
            }
            // Cleared last, so the button re-enables only after the outcome and tally are
            // recorded.
            busy = false
        }
    }

    SoftCard {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ScoreCell("\u80dc", win, Color(0xFF18B26B))
            ScoreCell("\u8d1f", lose, Color(0xFFEF2141))
            ScoreCell("\u5e73", tie, Color(0xFF8A8A99))
        }
        Spacer(Modifier.height(16.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Both values start at 0, which DiceFaceView draws as a blank face until the first
                // roll; rolled values 1..6 pass straight through.
                DiceFaceView(if (mine > 0) mine else 0, 68.dp)
                Spacer(Modifier.height(6.dp))
                Text("\u4f60", color = Ink.secondary, fontSize = 11.sp)
            }
            Text("VS", color = Ink.secondary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                DiceFaceView(if (theirs > 0) theirs else 0, 68.dp)
                Spacer(Modifier.height(6.dp))
                Text("\u7535\u8111", color = Ink.secondary, fontSize = 11.sp)
            }
        }
        Spacer(Modifier.height(12.dp))
        Text(
            tip,
            Modifier.fillMaxWidth(),
            color = skin.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
    Spacer(Modifier.height(12.dp))
    GradientButton(
        text = "\u63b7\u9ab0\u5b50\u6bd4\u5927\u5c0f",
        onClick = { play() },
        colors = listOf(Color(0xFFD32F2F), Color(0xFFFF7043)),
        enabled = !busy
    )
}

@Composable
private fun DiceFaceView(value: Int, size: Dp) {
    val dotColor = Color(0xFF2B2B33)
    // dot positions on a 3x3 grid, 1-based
    val dots = when (value) {
        1 -> listOf(2 to 2)
        2 -> listOf(1 to 1, 3 to 3)
        3 -> listOf(1 to 1, 2 to 2, 3 to 3)
        4 -> listOf(1 to 1, 3 to 1, 1 to 3, 3 to 3)
        5 -> listOf(1 to 1, 3 to 1, 2 to 2, 1 to 3, 3 to 3)
        6 -> listOf(1 to 1, 3 to 1, 1 to 2, 3 to 2, 1 to 3, 3 to 3)
        else -> emptyList()
    }
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFFFDFDFE))
            .border(1.dp, Color(0x14000000), RoundedCornerShape(14.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Dots go on an inner canvas 66% of the face, e.g. 68 dp gives about 44.9 dp, split into
        // three cells per side. A dot at grid (c, r) is centered at ((c − 0.5) × cell, (r − 0.5) ×
        // cell), so (2, 2) lands at 1.5 cells, the middle. The radius is 8.5% of the canvas width.
        Canvas(modifier = Modifier.size(size * 0.66f)) {
            val cell = this.size.width / 3f
            val r = this.size.width * 0.085f
            dots.forEach { (cx, cy) ->
                drawCircle(dotColor, r, Offset((cx - 0.5f) * cell, (cy - 0.5f) * cell))
            }
        }
    }
}

// ===== Digit memory game =====
@Composable
fun DigitMemoryGame(app: AppState, skin: Skin) {
    // Digit count of the current round; the main button raises it after a pass and resets it to 3
    // otherwise.
    var level by remember { mutableIntStateOf(3) }
    var display by remember { mutableStateOf("") }
    var input by remember { mutableStateOf("") }
    var phase by remember { mutableStateOf(0) } // 0 idle, 1 showing, 2 input, 3 passed, 4 failed
    var tip by remember { mutableStateOf("\u70b9\u51fb\u5f00\u59cb\uff0c\u8bb0\u4f4f\u51fa\u73b0\u7684\u6570\u5b57") }
    val scope = rememberCoroutineScope()

    // Acts only in the input phase. The comparison is on strings, so leading zeros count and must
    // be typed. On a pass the level is handed to submitBest, but the level itself only rises when
    // the main button is pressed in phase 3.
    fun submit() {
        if (phase != 2) return
        if (input.trim() == display) {
            phase = 3
            app.submitBest("digits", level, lowerIsBetter = false)
            tip = "\u2705 \u5168\u5bf9\uff01\u4e0b\u4e00\u5173 " + (level + 1) + " \u4f4d"
            AppServices.sound.win()
        } else {
            phase = 4
            tip = "\u274c \u9519\u4e86\uff0c\u6b63\u786e\u7b54\u6848\u662f " + display
            AppServices.sound.dice()
        }
    }

    fun newRound(len: Int) {
        // Each digit is drawn independently from 0..9, so a round can start with 0; that is why
        // the answer is kept as text rather than a number.
        display = (1..len).map { Random.nextInt(0, 10) }.joinToString("")
        input = ""
        phase = 1
        tip = "\u8bb0\u4f4f\u8fd9 " + len + " \u4f4d\u6570\u5b57"
        // The flip to input happens only after this delay. The main button is disabled in phase 1,
        // so no second round can start during the show.
        scope.launch {
            AppServices.sound.tick()
            // For example, 3 digits show for 3 × 260 + 600 = 1380 ms, and 8 digits for 2680 ms.
            delay((len * 260 + 600).toLong()) // show time grows with length
            phase = 2
            tip = "\u8f93\u5165\u521a\u624d\u7684\u6570\u5b57"
        }
    }

    SoftCard {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(tip, color = Ink.secondary, fontSize = 13.sp)
            Spacer(Modifier.height(10.dp))
            Text(
                when (phase) {
                    1 -> display
                    2 -> input
                    else -> ""
                },
                fontWeight = FontWeight.Black, fontSize = 28.sp, color = skin.primary
            )
            Spacer(Modifier.height(10.dp))
            Text("最高 ${app.bestOf("digits")} 位", color = Ink.secondary, fontSize = 12.sp)
            if (phase == 2) {
                Spacer(Modifier.height(10.dp))
                // numeric keypad
                listOf(
                    listOf("1", "2", "3"),
                    listOf("4", "5", "6"),
                    listOf("7", "8", "9"),
                    listOf("\u232b", "0", "OK")
                ).forEach { keys ->
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Backspace drops the last typed character and does nothing on empty
                        // input, OK submits, and every other key appends its digit.
                        keys.forEach { key ->
                            OutlinedButton(
                                onClick = {
                                    when (key) {
                                        "\u232b" -> input = input.dropLast(1)
                                        "OK" -> submit()
                                        else -> input += key
                                    }
                                },
                                shape = CircleShape
                            ) {
                                Text(key, fontWeight = FontWeight.Black)
                            }
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                }
            }
        }
    }
    Spacer(Modifier.height(12.dp))
    // Both label and action follow the phase. Phase 3 advances one digit, phase 4 retries the same
    // length, and idle or mid-input starts over at 3 digits.
    GradientButton(
        text = when (phase) {
            1 -> "\u8bb0\u5fc6\u8fdb\u884c\u4e2d\u2026"
            2 -> "\u653e\u5f03\uff0c\u91cd\u65b0\u5f00\u59cb"
            3 -> "\u4e0b\u4e00\u5173\uff08" + (level + 1) + " \u4f4d\uff09"
            4 -> "\u91cd\u6765\u4e00\u6b21\uff08" + level + " \u4f4d\uff09"
            else -> "\u5f00\u59cb\u6311\u6218"
        },
        onClick = {
            when (phase) {
                3 -> {
                    level += 1
                    newRound(level)
                }
                4 -> newRound(level) // retry
                else -> {
                    // Giving up during input lands here too, so it also drops the level back to 3.
                    level = 3
                    newRound(3)
                }
            }
        },
        colors = listOf(Color(0xFF3F51B5), Color(0xFF7986CB)),
        enabled = phase != 1
    )
    if (phase == 2) {
        Text(
            "\uff08\u8f93\u9519\u4e86\u4e5f\u6ca1\u5173\u7cfb\uff0c\u70b9\u4e0a\u9762\u6309\u94ae\u91cd\u6765\uff09",
            Modifier.fillMaxWidth(),
            color = Ink.secondary,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
    Spacer(Modifier.height(8.dp))
    Text(
        "\u89c4\u5219\uff1a\u6570\u5b57\u4f1a\u77ed\u6682\u663e\u793a\uff0c\u8bb0\u4f4f\u540e\u8f93\u5165\u3002\u6bcf\u7b54\u5bf9\u4e00\u5173\u4f4d\u6570 +1\u3002",
        color = Ink.secondary.copy(alpha = 0.85f),
        fontSize = 11.sp
    )
}

// ===== Lucky draw game =====
private val Fortunes = listOf(
    Fortune(
        "\u4e0a\u4e0a\u7b7e", 5,
        "\u4e07\u4e8b\u987a\u9042\uff0c\u5fc3\u60f3\u4e8b\u6210",
        "\u4eca\u5929\u9002\u5408\u505a\u51b3\u5b9a\uff0c\u60f3\u505a\u7684\u4e8b\u5c31\u53bb\u505a"
    ),
    Fortune(
        "\u4e0a\u7b7e", 4,
        "\u8d35\u4eba\u76f8\u52a9\uff0c\u6e10\u5165\u4f73\u5883",
        "\u591a\u548c\u4eba\u804a\u804a\uff0c\u4f1a\u6709\u610f\u5916\u6536\u83b7"
    ),
    Fortune(
        "\u4e0a\u7b7e", 4,
        "\u5c0f\u6709\u6ce2\u6298\uff0c\u7ec8\u5f97\u5706\u6ee1",
        "\u8fc7\u7a0b\u4f1a\u7ed5\u70b9\u5f2f\uff0c\u7ed3\u679c\u4e0d\u9519"
    ),
    Fortune(
        "\u4e2d\u7b7e", 3,
        "\u5e73\u7a33\u8fc7\u6e21\uff0c\u9759\u5f85\u65f6\u673a",
        "\u4e0d\u7528\u7740\u6025\uff0c\u65f6\u673a\u672a\u5230"
    ),
    Fortune(
        "\u4e2d\u7b7e", 3,
        "\u5f97\u5931\u53c2\u534a\uff0c\u968f\u9047\u800c\u5b89",
        "\u522b\u592a\u8f83\u771f\uff0c\u987a\u5176\u81ea\u7136"
    ),
    Fortune(
        "\u4e0b\u7b7e", 2,
        "\u8bf8\u4e8b\u5b9c\u7f13\uff0c\u7a33\u5b57\u5f53\u5148",
        "\u4eca\u5929\u5c11\u505a\u91cd\u5927\u51b3\u5b9a"
    ),
    Fortune(
        "\u4e0b\u4e0b\u7b7e", 1,
        "\u8bf8\u4e8b\u4e0d\u5b9c\uff0c\u5b9c\u9759\u517b",
        "\u7ed9\u81ea\u5df1\u653e\u4e2a\u5047\uff0c\u660e\u5929\u4f1a\u597d"
    )
)

@Composable
fun LuckyDrawGame(skin: Skin) {
    val scope = rememberCoroutineScope()
    var current by remember { mutableStateOf<Fortune?>(null) }
    var drawing by remember { mutableStateOf(false) }
    var count by remember { mutableIntStateOf(0) }
    val shake = remember { Animatable(0f) }

    // Guarded by drawing so overlapping draws cannot run; the button is also disabled meanwhile.
    fun draw() {
        if (drawing) return
        drawing = true
        // Clears the old result before the roll; the first flicker frame replaces it immediately.
        current = null
        scope.launch {
            // Fourteen uniform flicker frames with delays of 50 + 16 × it ms, slowing from 50 to
            // 258 ms, about 2.16 s in total. The final result comes from the separate weighted
            // pick below.
            repeat(14) {
                current = Fortunes[Random.nextInt(Fortunes.size)]
                AppServices.sound.tick()
                delay(50L + it * 16L)
            }
            // weighted pick
            val weights = listOf(1099, 2200, 2200, 2200, 2200, 100, 1)
            val total = weights.sum()
            // Cumulative walk: subtract each weight until r falls below the current one. Example r
            // = 4000: 4000 − 1099 = 2901, then 2901 − 2200 = 701, which is below 2200, so idx = 2.
            // Since r < total, the loop always breaks before running out.
            var r = Random.nextInt(total)
            var idx = 0
            for (i in weights.indices) {
                if (r < weights[i]) {
                    idx = i
                    break
                }
                r -= weights[i]
            }
            current = Fortunes[idx]
            // Counts completed draws only. It is remembered state, so it resets when the game
            // leaves composition.
            count++
            drawing = false
            AppServices.sound.win()
        }
    }

    SoftCard {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("\ud83c\udf8b", fontSize = 40.sp)
            Spacer(Modifier.height(10.dp))
            // A local copy is needed because current is a delegated property, which Kotlin will
            // not smart-cast to non-null.
            val fortune = current
            if (fortune == null) {
                Text(
                    if (drawing) "\u6447\u7b7e\u4e2d\u2026" else "\u70b9\u51fb\u4e0b\u65b9\u62bd\u4e00\u652f",
                    color = Ink.secondary,
                    fontSize = 16.sp
                )
            } else {
                Text(
                    fortune.level,
                    color = when (fortune.stars) {
                        3 -> Color(0xFFEF6C00)
                        4, 5 -> Color(0xFFC62828)
                        else -> Color(0xFF6D4C41)
                    },
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                Spacer(Modifier.height(4.dp))
                // Stars must stay within 0..5, since String.repeat throws on a negative count. For
                // example, 4 stars gives four filled marks and one hollow mark.
                Text(
                    "\u2605".repeat(fortune.stars) + "\u2606".repeat(5 - fortune.stars),
                    color = Color(0xFFF9A825),
                    fontSize = 15.sp
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    fortune.text,
                    color = Ink.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    fortune.tip,
                    color = Ink.secondary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
        if (count > 0) {
            Spacer(Modifier.height(10.dp))
            Text(
                "\u4eca\u5929\u5df2\u62bd " + count + " \u6b21",
                Modifier.fillMaxWidth(),
                color = Ink.secondary.copy(alpha = 0.8f),
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }
    Spacer(Modifier.height(12.dp))
    GradientButton(
        text = if (drawing) "\u6447\u7b7e\u4e2d\u2026" else "\u62bd\u4e00\u652f\u7b7e",
        onClick = { draw() },
        colors = listOf(Color(0xFF795548), Color(0xFFBCAAA4)),
        enabled = !drawing
    )
    Spacer(Modifier.height(8.dp))
    Text(
        "\u4ec5\u4f9b\u5a31\u4e50\uff0c\u7b7e\u6587\u7531\u968f\u673a\u7b97\u6cd5\u751f\u6210\uff0c\u522b\u5f53\u771f\u4e5f\u522b\u5f53\u771f\u5730\u8f6c\u53d1 \ud83d\ude09",
        color = Ink.secondary.copy(alpha = 0.85f),
        fontSize = 11.sp
    )
}

// ===== Tap race game =====
@Composable
fun TapRaceGame(app: AppState, skin: Skin) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var running by remember { mutableStateOf(false) }
    var count by remember { mutableIntStateOf(0) }
    var seconds by remember { mutableIntStateOf(10) }
    var over by remember { mutableStateOf(false) }
    // Taps per second, computed once when the countdown ends.
    var cps by remember { mutableStateOf(0f) }
    val pulse = remember { Animatable(1f) }

    // Passes the current count to submitBest before zeroing it, so restarting mid-run still offers
    // the taps made so far. Setting running from false to true is what launches the countdown
    // effect.
    fun start() {
        app.submitBest("tap", count, lowerIsBetter = false)
        count = 0
        seconds = 10
        over = false
        cps = 0f
        running = true
    }

    // Keyed on running: false to true launches the loop, and true to false cancels it. Pressing
    // start while already running leaves the key unchanged, so the same loop keeps counting down
    // from the reset 10.
    LaunchedEffect(running) {
        if (running) {
            while (running && seconds > 0) {
                delay(1000)
                seconds--
            }
            if (running) {
                running = false
                over = true
                // The run always lasts ten one-second steps, so the rate is count / 10. For
                // example, 73 taps gives 7.3.
                cps = count / 10f
                app.submitBest("tap", count, lowerIsBetter = false)
            }
        }
    }

    SoftCard {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    "$count",
                    fontWeight = FontWeight.Black, fontSize = 54.sp, color = Ink.primary
                )
                Spacer(Modifier.width(8.dp))
                Text("/ $seconds s", color = Ink.secondary, fontSize = 14.sp)
            }
            Spacer(Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .size(180.dp)
                    .scale(pulse.value)
                    .clip(CircleShape)
                    .background(skin.primary)
                    .clickable(enabled = running) {
                        count++
                        AppServices.sound.tick()
                        Haptics.buzz(context, 12L)
                        scope.launch {
                            pulse.snapTo(0.92f)
                            pulse.animateTo(1f)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    if (running) "点我！" else if (over) "$cps 次/秒" else "准备",
                    fontWeight = FontWeight.Black, fontSize = 24.sp,
                    color = Color.White
                )
            }
            Spacer(Modifier.height(8.dp))
            Text("最佳 ${app.bestOf("tap")} 次", color = Ink.secondary, fontSize = 12.sp)
        }
    }
    Spacer(Modifier.height(12.dp))
    GradientButton(
        text = if (running) "\u91cd\u65b0\u5f00\u59cb" else "\u5f00\u59cb 10 \u79d2\u6311\u6218",
        onClick = { start() },
        colors = listOf(Color(0xFF00897B), Color(0xFF26C6DA))
    )
    Spacer(Modifier.height(8.dp))
    Text(
        "\u89c4\u5219\uff1a10 \u79d2\u5185\u75af\u72c2\u70b9\u51fb\uff0c\u6d4b\u4f60\u7684\u624b\u901f\u3002\u5b89\u9759\u73af\u5883\u4e0b\u5355\u6307\u6781\u9650\u7ea6 8~10 \u6b21/\u79d2\u3002",
        color = Ink.secondary.copy(alpha = 0.85f),
        fontSize = 11.sp
    )
}

// ===== Whack a mole =====
@Composable
fun WhackMoleGame(app: AppState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var running by remember { mutableStateOf(false) }
    var score by remember { mutableIntStateOf(0) }
    var miss by remember { mutableIntStateOf(0) }
    var seconds by remember { mutableIntStateOf(30) }
    // Cell 0..8 of the grid, numbered row × 3 + col, or -1 when no mole is up.
    var moleIndex by remember { mutableIntStateOf(-1) }
    var over by remember { mutableStateOf(false) }
    val popScale = remember { Animatable(1f) }

    // Hands the previous score to submitBest, then zeroes everything and sets running, which
    // launches both effects below.
    fun start() {
        app.submitBest("whack", score, lowerIsBetter = false)
        score = 0
        miss = 0
        seconds = 30
        over = false
        moleIndex = -1
        running = true
    }

    // Ends the game, hides the mole and submits the final score. It is called when the clock
    // reaches zero.
    fun stop() {
        running = false
        over = true
        moleIndex = -1
        app.submitBest("whack", score, lowerIsBetter = false)
    }

    // A 30-second countdown mirroring the tap race timer, sharing the running key with the spawner
    // so both start and cancel together.
    LaunchedEffect(running) {
        if (running) {
            while (running && seconds > 0) {
                delay(1000)
                seconds--
            }
            if (running) stop()
        }
    }
    LaunchedEffect(running) {
        if (running) {
            // The last mole's cell; moleIndex is already cleared to -1 by then.
            var last = -1
            while (running) {
                var nxt = Random.nextInt(9)
                // A repeat of the last cell comes up 1 time in 9, and only half of those are
                // moved, so back-to-back repeats still happen 1 time in 18. The shift of 1..8
                // modulo 9 never lands on the same cell. Example: last 4, nxt 4, nextInt(8)
                // returns 6, so (4 + 1 + 6) % 9 = 2.
                if (nxt == last && Random.nextBoolean()) {
                    nxt = (nxt + 1 + Random.nextInt(8)) % 9
                }
                moleIndex = nxt; last = nxt
                popScale.snapTo(0.6f)
                // animateTo suspends until the spring settles, so the mole's time on screen is the
                // spring's duration plus the 560–900 ms delay below.
                popScale.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f))
                delay(Random.nextLong(560L, 900L))
                // Clears the mole only if it is still this one. A hit has already set -1, so
                // nothing is undone.
                if (moleIndex == nxt) moleIndex = -1
                delay(Random.nextLong(120L, 260L))
            }
        }
    }

    SoftCard {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            ScoreCell("\u5f97\u5206", score, Color(0xFF18B26B))
            ScoreCell("\u6f0f\u6389", miss, Color(0xFFEF2141))
            ScoreCell("\u5269\u4f59", seconds, Color(0xFF2F9BFF))
            ScoreCell("\u6700\u9ad8", app.bestOf("whack"), Color(0xFFFFB020))
        }
        Spacer(Modifier.height(14.dp))
        // 3x3 grid
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (row in 0 until 3) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (col in 0 until 3) {
                        // Also requires running, so no mole shows once the game is over.
                        val up = running && moleIndex == row * 3 + col
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(16.dp))
                                .background(Color(if (up) 0xFFFFF1DC else 0xFFF5F1EA))
                                .border(
                                    1.dp,
                                    if (up) Color(0xFFFFC56B) else Color(0x11000000),
                                    RoundedCornerShape(16.dp)
                                )
                                .clickable {
                                    // While running, a tap on the raised cell scores and hides the
                                    // mole, and a tap on any other cell counts as a miss,
                                    // including a cell the mole has just left. Taps are ignored
                                    // when not running.
                                    if (running) {
                                        if (up) {
                                            score++
                                            moleIndex = -1
                                            AppServices.sound.tick()
                                            Haptics.buzz(context, 12L)
                                        } else {
                                            miss++
                                        }
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            if (up) {
                                // popScale is shared, but only the raised cell reads it, so each
                                // new mole replays the pop from 0.6.
                                Text("\ud83d\udc39", Modifier.scale(popScale.value), fontSize = 30.sp)
                            } else {
                                Box(
                                    Modifier
                                        .size(20.dp)
                                        .clip(CircleShape)
                                        .background(Color(0xFFE4DCD0))
                                )
                            }
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(
            when {
                // After a game, shows that round's score next to the stored best from bestOf.
                over -> "\u672c\u5c40\u5f97\u5206 " + score + " \u00b7 \u6700\u9ad8 " + app.bestOf("whack")
                running -> "\u70b9\u4e2d\u5192\u5934\u7684\u5730\u9f20\uff01"
                else -> "30 \u79d2\u5185\u6572\u4e2d\u8d8a\u591a\u5730\u9f20\u8d8a\u597d"
            },
            Modifier.fillMaxWidth(),
            color = Ink.secondary,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
    Spacer(Modifier.height(12.dp))
    // Pressing during a game goes through start(), which submits the current score and resets the
    // counters and the 30-second clock.
    GradientButton(
        text = if (running) "\u518d\u6765\u4e00\u5c40" else "\u5f00\u59cb 30 \u79d2\u6311\u6218",
        onClick = {
            if (running) {
                running = false
            }
            start()
        },
        colors = listOf(Color(0xFFA0522D), Color(0xFFD2A679))
    )
    Spacer(Modifier.height(8.dp))
    Text(
        "\u89c4\u5219\uff1a\u70b9\u4e2d\u5192\u5934\u7684\u5730\u9f20\u5f97\u5206\uff0c\u70b9\u7a7a\u6263\u5206\u4e0d\u6263\u547d\uff0c30 \u79d2\u770b\u4f60\u80fd\u6572\u51e0\u53ea\u3002",
        color = Ink.secondary.copy(alpha = 0.85f),
        fontSize = 11.sp
    )
}
