/*
 * Hosts a set of small single-screen games. GamesScreen shows the Games list as a two-column grid
 * of cards, and once a card is tapped it swaps the grid for GameHost, which places the matching
 * game composable under a header inside one scrolling column. The choice lives in a single
 * nullable state value, so clearing it (header back or system back) returns to the grid and drops
 * the game from composition along with its remembered state. Each game keeps its own state in
 * remember blocks and plays feedback through AppServices.sound. Timed games run their waits on a
 * composition-bound coroutine scope, and the reaction and memory games pass results to AppState.
 */
package com.dranorel.dbdj.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dranorel.dbdj.AppServices
import com.dranorel.dbdj.data.AppState
import com.dranorel.dbdj.ui.components.AppHeader
import com.dranorel.dbdj.ui.components.GradientButton
import com.dranorel.dbdj.ui.components.SoftCard
import com.dranorel.dbdj.ui.theme.Ink
import com.dranorel.dbdj.ui.theme.Skin
import com.dranorel.dbdj.ui.theme.darken
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Grid content in display order. GameHost also searches this list by id for the header title, so
 * an id without an entry falls back to the generic title. Each tint drives the card's shadow,
 * gradient background and subtitle color.
 */
private val Games = listOf(
    GameEntry(GameId.Bomb, "💣", "数字炸弹", "自己设炸弹数", Color(0xFFEF2141)),
    GameEntry(GameId.Number, "🔢", "随机数字", "抽一个数", Color(0xFF36CFC9)),
    GameEntry(GameId.Coin, "🪙", "抛硬币", "正还是反", Color(0xFFFFB020)),
    GameEntry(GameId.Dice, "🎲", "掷骰子", "摇个点数", Color(0xFF2F9BFF)),
    GameEntry(GameId.Memory, "🃏", "记忆翻牌", "翻出 8 对", Color(0xFF7B5CFF)),
    GameEntry(GameId.Reaction, "⚡", "反应速度", "测你的手速", Color(0xFF18B26B)),
    GameEntry(GameId.WhackMole, "🐹", "打地鼠", "30秒敲更多", Color(0xFFA0522D)),
    GameEntry(GameId.Compare, "⚔️", "比骰子", "和电脑比大小", Color(0xFFD32F2F)),
    GameEntry(GameId.TapRace, "👆", "极速点击", "10秒点多少", Color(0xFF00897B)),
    GameEntry(GameId.ColorTrap, "🎨", "颜色陷阱", "字意和颜色谁对", Color(0xFF9C27B0)),
    GameEntry(GameId.DigitMemory, "🧠", "数字记忆", "记住这串数", Color(0xFF3F51B5)),
    GameEntry(GameId.LuckyDraw, "📜", "抽幸运签", "今天运气如何", Color(0xFF795548)),
)

@Composable
fun GamesScreen(app: AppState, skin: Skin) {
    // Null means the grid is showing; any non-null id names the game to host.
    var selected by remember { mutableStateOf<GameId?>(null) }
    // Enabled only while a game is open, so system back closes the game and returns to the grid.
    // On the grid itself, back is left to whatever handlers enclose this screen.
    BackHandler(selected != null) { selected = null }
    // Copied into a local val so the null check below can smart-cast, which a delegated var can't
    // do.
    val current = selected
    if (current == null) {
        Column(Modifier.fillMaxSize()) {
            AppHeader("小游戏", "越玩越上头的小工具")
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(Games) { entry ->
                    GameCard(entry) { selected = entry.id }
                }
            }
        }
    } else {
        // Leaving this branch removes the game from composition, so its remembered scores, timers
        // and jobs are discarded, and reopening the game starts fresh.
        GameHost(current, app, skin) { selected = null }
    }
}

@Composable
private fun GameCard(entry: GameEntry, onClick: () -> Unit) {
    // Modifier order matters here. The shadow is drawn before clipping so it isn't cut off, and
    // clickable comes after clip so the ripple stays inside the rounded shape. Padding comes last
    // so the whole 146dp card is the touch target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(146.dp)
            .shadow(
                8.dp,
                RoundedCornerShape(22.dp),
                ambientColor = entry.tint.copy(alpha = 0.18f),
                spotColor = entry.tint.copy(alpha = 0.3f),
            )
            .clip(RoundedCornerShape(22.dp))
            .background(Brush.linearGradient(listOf(entry.tint.copy(alpha = 0.2f), entry.tint.copy(alpha = 0.06f))))
            .clickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.85f)),
            contentAlignment = Alignment.Center,
        ) {
            Text(entry.emoji, fontSize = 28.sp)
        }
        Spacer(Modifier.height(8.dp))
        Text(
            entry.title,
            color = Ink.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            entry.desc,
            color = entry.tint.darken(0.25f),
            fontSize = 10.5.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun GameHost(id: GameId, state: AppState, skin: Skin, onBack: () -> Unit) {
    // firstOrNull leaves the header usable for an id with no entry in Games, showing the generic
    // title instead.
    val entry = Games.firstOrNull { it.id == id }
    Column(Modifier.fillMaxSize()) {
        AppHeader(entry?.title ?: "小游戏", "玩一局放松一下", onBack)
        // Every game renders inside this one scrolling column, so games that emit several siblings
        // (reaction, memory) stack vertically here. weight(1f) gives the column the height left
        // under the header.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            // Coin and dice take neither AppState nor skin and use fixed colors; the other games
            // receive only what they use.
            when (id) {
                GameId.Bomb -> BombGame(skin)
                GameId.Number -> NumberGame(skin)
                GameId.Memory -> MemoryGame(state, skin)
                GameId.Coin -> CoinGame()
                GameId.Dice -> DiceGame()
                GameId.Reaction -> ReactionGame(state, skin)
                GameId.WhackMole -> WhackMoleGame(state)
                GameId.Compare -> CompareGame(skin)
                GameId.TapRace -> TapRaceGame(state, skin)
                GameId.ColorTrap -> ColorTrapGame(state, skin)
                GameId.DigitMemory -> DigitMemoryGame(state, skin)
                GameId.LuckyDraw -> LuckyDrawGame(skin)
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Value above label in a centered column; the reaction panel uses it for its four counters.
 */
@Composable
fun ScoreCell(label: String, value: Int, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value.toString(), color = color, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
        Text(label, color = Ink.secondary, fontSize = 11.sp)
    }
}

/**
 * Round 74dp tile with an emoji and a small caption under it.
 */
@Composable
private fun HandBox(emoji: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier
                .size(74.dp)
                .clip(CircleShape)
                .background(Color(0xFFF6F6FA)),
            contentAlignment = Alignment.Center,
        ) {
            Text(emoji, fontSize = 34.sp)
        }
        Spacer(Modifier.height(6.dp))
        Text(label, color = Ink.secondary, fontSize = 11.sp)
    }
}

// —— 数字炸弹 ——
@Composable
private fun BombGame(skin: Skin) {
    val keyboard = LocalSoftwareKeyboardController.current
    // Bomb count for the next start. The step buttons keep it in 1..5, and startGame clamps it
    // again with coerceIn.
    var count by remember { mutableIntStateOf(1) }
    var bombInput by remember { mutableStateOf("") }
    var started by remember { mutableStateOf(false) }
    // All bombs, main included; a hit on any of them ends the round.
    var bombs by remember { mutableStateOf<Set<Int>>(emptySet()) }
    // The bomb the safe range narrows around. The initial 50 is replaced by every startGame.
    var mainBomb by remember { mutableIntStateOf(50) }
    // low..high is the range shown to the player. Guesses outside it are rejected, and it always
    // still contains mainBomb.
    var low by remember { mutableIntStateOf(1) }
    var high by remember { mutableIntStateOf(100) }
    var guessText by remember { mutableStateOf("") }
    var attempts by remember { mutableIntStateOf(0) }
    var over by remember { mutableStateOf(false) }
    var exploded by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf("") }
    var setupError by remember { mutableStateOf<String?>(null) }

    // Validates the typed guess in two stages, first against 1..100 and then against the current
    // low..high, so an invalid entry costs no attempt. Only a valid guess counts toward attempts
    // and clears the field.
    fun guess() {
        if (over || !started) return
        val n = guessText.trim().toIntOrNull()
        if (n == null || n < 1 || n > 100) { message = "请输入 1~100 之间的整数"; return }
        if (n < low || n > high) { message = "请猜 $low~$high 之间的数字"; return }
        attempts++
        guessText = ""
        // A hit on any bomb, not only mainBomb, ends the round and replaces the input with the
        // bomb list.
        if (bombs.contains(n)) {
            exploded = true
            over = true
            message = "💥 踩中炸弹！用了 $attempts 次"
            AppServices.sound.win()
            return
        }
        // Narrow the safe range around the main bomb
        if (n < mainBomb) low = maxOf(low, n + 1) else high = minOf(high, n - 1)
        AppServices.sound.tick()
        // low == high means only mainBomb is left. Example of the middle case: range 41..43 gives
        // high - low + 1 = 3 numbers.
        message = when {
            low == high -> "只剩 $low 了，再猜一次就知道结果"
            high - low <= 2 -> "只剩 ${high - low + 1} 个数，很小了"
            else -> "安全！炸弹在 $low~$high 之间"
        }
    }

    // Rejects a non-blank entry outside 1..100 before touching any game state, so a bad entry
    // leaves the current round as it was. A blank field means a random main bomb in 1..100, since
    // nextInt excludes its upper bound 101.
    fun startGame() {
        val bombCount = count.coerceIn(1, 5)
        val typed = bombInput.trim().toIntOrNull()
        if (bombInput.isNotBlank() && (typed == null || typed < 1 || typed > 100)) {
            setupError = "炸弹数请填 1~100 之间的整数"
            return
        }
        setupError = null
        val main = typed ?: Random.nextInt(1, 101)
        // Extra bombs are drawn from 1..100 without the main one, so they never collide and bombs
        // ends up with exactly bombCount members. Example: bombCount 3 and main 42 give 42 plus
        // two distinct other numbers.
        val others = (1..100).filter { it != main }.shuffled().take(bombCount - 1).toSet()
        mainBomb = main
        bombs = others + main
        // Every round restarts from the full 1..100 range and zero attempts; the opening message
        // depends on the count.
        low = 1
        high = 100
        guessText = ""
        attempts = 0
        over = false
        exploded = false
        started = true
        message = if (bombCount == 1) "1~100 之间藏了 1 颗炸弹，猜到它就爆"
        else "1~100 之间藏了 $bombCount 颗炸弹，踩到任意一颗就爆"
    }

    Column(Modifier.fillMaxWidth()) {
        SoftCard {
            // Before the start only the setup field shows. Afterwards the card switches to the
            // range display and the guess input.
            if (!started) {
                Text("第一步：设置炸弹", color = Ink.primary, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(
                    value = bombInput,
                    onValueChange = { bombInput = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    placeholder = { Text("炸弹数字 1~100，留空随机") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
                )
                // Shown only while startGame's last check failed; a valid start clears it.
                setupError?.let {
                    Spacer(Modifier.height(6.dp))
                    Text(it, color = Color(0xFFEF2141), fontSize = 13.sp)
                }
            } else {
                Text(
                    if (exploded) "💥" else "$low ~ $high",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (exploded) Color(0xFFEF2141) else skin.primary,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(6.dp))
                Text("已猜 $attempts 次，共 ${bombs.size} 颗炸弹", color = Ink.secondary, fontSize = 13.sp)
                if (message.isNotEmpty()) {
                    Spacer(Modifier.height(6.dp))
                    Text(message, color = Ink.secondary, fontSize = 13.sp)
                }
                Spacer(Modifier.height(10.dp))
                // Once the round is over, the input is replaced by the full bomb list, sorted,
                // with the main bomb named.
                if (over) {
                    Text(
                        "炸弹藏在 ${bombs.sorted().joinToString(" / ")}（主炸弹 $mainBomb）",
                        color = Ink.secondary,
                        fontSize = 13.sp,
                    )
                } else {
                    // The keyboard's done action submits the guess as well as hiding the keyboard,
                    // so the button below is a second way to submit.
                    OutlinedTextField(
                        value = guessText,
                        onValueChange = { guessText = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        placeholder = { Text("猜 $low~$high") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { guess(); keyboard?.hide() }),
                    )
                    Spacer(Modifier.height(8.dp))
                    GradientButton("开拆！", { guess() }, colors = listOf(skin.primary, skin.secondary))
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        SoftCard {
            Text("炸弹数量", color = Ink.secondary)
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Both step buttons are disabled during a round. count therefore only changes
                // between rounds, and the restart label always matches the count startGame will
                // use.
                StepButton("−", !started && count > 1) { count = (count - 1).coerceAtLeast(1) }
                Spacer(Modifier.width(10.dp))
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Text("$count", color = skin.primary, fontWeight = FontWeight.Black, fontSize = 28.sp)
                }
                Spacer(Modifier.width(10.dp))
                StepButton("+", !started && count < 5) { count = (count + 1).coerceAtMost(5) }
            }
        }
        Spacer(Modifier.height(12.dp))
        if (!started) {
            GradientButton(
                text = "开始游戏",
                onClick = { startGame() },
                colors = listOf(skin.primary, skin.secondary),
            )
        } else {
            // Restart keeps the current count and draws fresh extra bombs. The main bomb comes
            // from bombInput again, so a typed number repeats until the setup is reopened.
            GradientButton("重新开始（$count 颗炸弹）", { startGame() }, colors = listOf(skin.primary, skin.secondary))
            Spacer(Modifier.height(6.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .clickable {
                        // Returns to the setup card with the same typed bomb and count. low, high
                        // and message stay as they were, but startGame overwrites them before the
                        // range view shows again.
                        started = false
                        over = false
                        exploded = false
                        bombs = emptySet()
                        guessText = ""
                        attempts = 0
                    }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text("重新设置炸弹数", color = Ink.secondary, fontSize = 13.sp)
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            "规则：先设定炸弹数字（留空随机），开局后不可见。猜中任意一颗即爆炸；猜错会按主炸弹缩小安全范围，范围提示永远可靠。",
            color = Ink.secondary.copy(alpha = 0.85f),
            fontSize = 11.sp,
            lineHeight = 17.sp,
        )
    }
}

@Composable
private fun StepButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    // The enabled flag both blocks the click and dims the background and label.
    Box(
        modifier = Modifier
            .size(34.dp)
            .clip(CircleShape)
            .background(Color(if (enabled) 0xFFF2F2F7 else 0xFFF7F7FA))
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (enabled) Ink.primary else Ink.secondary.copy(alpha = 0.4f),
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp,
        )
    }
}

// —— 随机数字 ——
@Composable
private fun NumberGame(skin: Skin) {
    // Bounds stay as raw text so the fields accept anything typed; they are parsed only when
    // drawing.
    var minStr by remember { mutableStateOf("1") }
    var maxStr by remember { mutableStateOf("100") }
    var current by remember { mutableStateOf<Int?>(null) }
    // Non-null holds the last error, and null shows the usage hint instead.
    var message by remember { mutableStateOf<String?>(null) }
    // Parses both bounds and accepts them in either order. On any error it keeps the previously
    // drawn number on screen.
    fun draw() {
        val min = minStr.trim().toIntOrNull()
        val max = maxStr.trim().toIntOrNull()
        if (min == null || max == null) { message = "请输入有效的整数"; return }
        // Example: min 5 and max 1 become a = 1 and b = 5.
        val a = minOf(min, max); val b = maxOf(min, max)
        // The width is computed in Long so extreme bounds can't overflow Int. Example:
        // -2,000,000,000 to 2,000,000,000 is 4,000,000,000 wide and is rejected, while 0 to
        // 1,000,000 is exactly the limit and passes.
        if (b.toLong() - a > 1_000_000) { message = "范围太大啦，换个小的吧"; return }
        message = null
        // The +1 makes b inclusive, since nextLong excludes its upper bound; in Long, b may be
        // Int.MAX_VALUE.
        current = Random.nextLong(a.toLong(), b.toLong() + 1).toInt()
        AppServices.sound.win()
    }
    SoftCard {
        Text("数字盲猜", color = Ink.primary, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = minStr,
                onValueChange = { minStr = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                label = { Text("最小") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            Spacer(Modifier.width(10.dp))
            Text("—", color = Ink.secondary)
            Spacer(Modifier.width(10.dp))
            OutlinedTextField(
                value = maxStr,
                onValueChange = { maxStr = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                label = { Text("最大") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
        Spacer(Modifier.height(12.dp))
        GradientButton("来一个！", { draw() }, colors = listOf(skin.primary, skin.secondary))
        Spacer(Modifier.height(4.dp))
        val error = message
        if (error != null) {
            Text(error, color = Ink.secondary, fontSize = 12.sp)
        } else {
            Text("输入范围后点下面按钮，随机抽一个数", color = Ink.secondary, fontSize = 12.sp)
        }
        Spacer(Modifier.height(10.dp))
        // The tile is a second trigger for draw, with the same validation as the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Brush.linearGradient(listOf(skin.primary, skin.secondary)))
                .clickable { draw() },
            contentAlignment = Alignment.Center,
        ) {
            // Copied to a local so the null check smart-casts the delegated state.
            val value = current
            if (value == null) {
                Text("点这里生成", color = Color.White.copy(alpha = 0.9f), fontSize = 18.sp)
            } else {
                Text(
                    value.toString(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.White,
                    fontSize = 72.sp,
                    fontWeight = FontWeight.Black,
                    maxLines = 1,
                )
            }
        }
    }
}

// —— 抛硬币 ——
@Composable
private fun CoinGame() {
    val scope = rememberCoroutineScope()
    // 0 or 1, where 1 shows the 字 face and anything else the 头 face. It starts random and changes
    // only when a flip's animation ends.
    var face by remember { mutableIntStateOf(Random.nextInt(2)) }
    // Set for the whole flip, so taps on the coin and the button are ignored until the animation
    // and counters finish.
    var busy by remember { mutableStateOf(false) }
    var heads by remember { mutableIntStateOf(0) }
    var tails by remember { mutableIntStateOf(0) }
    // Total rotation in degrees. Each target is more than a full turn past the current value, so
    // the angle only grows, and the layer below reads it every frame.
    val rotate = remember { Animatable(0f) }
    fun flip() {
        if (busy) return
        busy = true
        scope.launch {
            val result = Random.nextInt(2)
            // The target adds 4 to 6 full turns to the last whole turn of the current angle, so
            // each flip spins forward and result 1 alone ends on a half turn. Example: angle 180,
            // nextInt(3) = 1, result 0 gives 5 * 360 + 0 + 0 = 1800 degrees.
            val target = (Random.nextInt(3) + 4) * 360f + (rotate.value - rotate.value % 360f) + (if (result == 1) 180f else 0f)
            // animateTo suspends until the spin ends, so face and the counters update only after
            // the coin lands.
            rotate.animateTo(target, tween(1200, easing = FastOutSlowInEasing))
            face = result
            // Result 0 counts toward heads, matching face 0 showing 头.
            if (result == 0) heads++ else tails++
            busy = false
            AppServices.sound.coin()
        }
    }
    SoftCard {
        Text("抛硬币", color = Ink.primary, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(14.dp))
        Row(Modifier.padding(bottom = 14.dp)) {
            Text("累计 正面", Modifier.weight(1f), color = Ink.secondary, fontSize = 12.sp)
            Text("$heads", Modifier.weight(1f), color = Color(0xFFFFB020), fontWeight = FontWeight.Bold, fontSize = 12.sp, textAlign = TextAlign.End)
            Text("累计 反面", Modifier.weight(1f), color = Ink.secondary, fontSize = 12.sp)
            Text("$tails", Modifier.weight(1f), color = Color(0xFFFFB020), fontWeight = FontWeight.Bold, fontSize = 12.sp, textAlign = TextAlign.End)
        }
        Box(
            modifier = Modifier
                .size(200.dp)
                .graphicsLayer {
                    // Reading rotate.value inside the graphicsLayer block applies each animation
                    // frame at draw time without recomposing. cameraDistance is scaled by density
                    // so the 3D perspective looks the same on any screen.
                    rotationY = rotate.value
                    cameraDistance = 12f * density
                }
                .clip(CircleShape)
                .background(Brush.linearGradient(listOf(Color(0xFFFFEFB0), Color(0xFFF4B34D))))
                .clickable { flip() },
            contentAlignment = Alignment.Center,
        ) {
            if (face == 1) {
                Text("字", fontSize = 84.sp)
            } else {
                Text("头", fontSize = 84.sp)
            }
        }
        Spacer(Modifier.height(6.dp))
        Text("点一下，抛个硬币", color = Ink.secondary, fontSize = 12.sp)
        Spacer(Modifier.height(16.dp))
        GradientButton(
            text = if (busy) "翻滚中…" else "甩出去！",
            enabled = !busy,
            onClick = { flip() },
            colors = listOf(Color(0xFFFFB020), Color(0xFFF4B34D)),
        )
    }
}

// —— 掷骰子 ——
@Composable
private fun DiceGame() {
    val scope = rememberCoroutineScope()
    // Shown face in 1..6; nextInt excludes its upper bound 7.
    var value by remember { mutableIntStateOf(Random.nextInt(1, 7)) }
    var busy by remember { mutableStateOf(false) }
    // Tally of finished rolls, where slot v - 1 holds face v. It is a state list, so each
    // increment redraws the row.
    val counts = remember { mutableStateListOf(0, 0, 0, 0, 0, 0) }
    fun roll() {
        if (busy) return
        busy = true
        scope.launch {
            // Shows a random face every interval, each interval 1.2 times the last and capped at
            // 180 ms, until 900 ms have passed. The intervals run 55, 66, 79, 94, 112, 134, 160,
            // 180, 180, so nine faces flash over 1060 ms.
            var elapsed = 0L; var interval = 55L
            while (elapsed < 900) {
                value = Random.nextInt(1, 7)
                AppServices.sound.dice(); delay(interval); elapsed += interval
                interval = (interval * 1.2).toLong().coerceAtMost(180)
            }
            // The counted result is a fresh draw after the animation, independent of the last face
            // shown during it.
            value = Random.nextInt(1, 7)
            counts[value - 1] = counts[value - 1] + 1
            busy = false
            AppServices.sound.win()
        }
    }
    SoftCard {
        Text("掷骰子", color = Ink.primary, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(14.dp))
        Row(Modifier.padding(bottom = 14.dp)) {
            (1..6).forEach { v ->
                Text("$v：${counts[v - 1]}", Modifier.weight(1f), color = Ink.secondary, fontSize = 11.sp, textAlign = TextAlign.Center)
            }
        }
        Box(
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .clickable { roll() },
            contentAlignment = Alignment.Center,
        ) {
            DiceFace(value)
        }
        Spacer(Modifier.height(6.dp))
        Text("来一把试试手气", color = Ink.secondary, fontSize = 12.sp)
        Spacer(Modifier.height(16.dp))
        GradientButton(
            text = if (busy) "翻滚中…" else "掷出去！",
            enabled = !busy,
            onClick = { roll() },
            colors = listOf(Color(0xFF2F9BFF), Color(0xFF5B8DEF)),
        )
    }
}

@Composable
private fun DiceFace(v: Int) {
    val dotColor = Color(0xFF2B2B33)
    // Dots sit on a 3 by 3 grid as (column, row) pairs numbered 1 to 3. Any value outside 1..5
    // draws six dots.
    val dots = when (v) {
        1 -> listOf(2 to 2)
        2 -> listOf(1 to 1, 3 to 3)
        3 -> listOf(1 to 1, 2 to 2, 3 to 3)
        4 -> listOf(1 to 1, 3 to 1, 1 to 3, 3 to 3)
        5 -> listOf(1 to 1, 3 to 1, 2 to 2, 1 to 3, 3 to 3)
        else -> listOf(1 to 1, 3 to 1, 1 to 2, 3 to 2, 1 to 3, 3 to 3)
    }
    Canvas(modifier = Modifier.size(88.dp)) {
        // Each cell is a third of the width, and a dot is centered in its cell, so column 2 maps
        // to 1.5 cells, the middle. The same cell size is used for both axes on the square 88dp
        // canvas. The dot radius is 7.5% of the width.
        val cell = size.width / 3f
        val r = size.width * 0.075f
        for ((cx, cy) in dots) {
            drawCircle(dotColor, radius = r, center = androidx.compose.ui.geometry.Offset((cx - 0.5f) * cell, (cy - 0.5f) * cell))
        }
    }
}

// —— 反应速度 ——
@Composable
private fun ReactionGame(state: AppState, skin: Skin) {
    // 0 is idle, 1 is waiting for green, and 2 is green with timing running; every tap is routed
    // by this value.
    var phase by remember { mutableIntStateOf(0) }
    // Times in ms. best == 0 means no result yet, which is why measured times are floored at 1.
    var last by remember { mutableIntStateOf(0) }
    var best by remember { mutableIntStateOf(0) }
    var tip by remember { mutableStateOf("点击开始，变绿后立刻点") }
    var count by remember { mutableIntStateOf(0) }
    var total by remember { mutableIntStateOf(0) }
    // Wall-clock ms when the box turned green, and 0 while no timing is running.
    var greenAt by remember { mutableStateOf(0L) }
    // The pending wait, kept so an early tap can cancel it before it turns the box green.
    var wait by remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    // Truncating integer average. Example: 750 ms over 3 tries gives 250.
    val avg = if (count > 0) total / count else 0

    fun startWait() {
        phase = 1; tip = "盯紧屏幕…别急"; greenAt = 0L
        wait = scope.launch {
            // Random wait of 1500 to 3999 ms, so the green moment can't be anticipated.
            delay(Random.nextInt(1500, 4000).toLong())
            greenAt = System.currentTimeMillis(); phase = 2; tip = "快点！"; AppServices.sound.tick()
        }
    }

    fun handleTap() {
        when (phase) {
            0 -> startWait()
            // A tap during the wait cancels the pending switch, so the box doesn't turn green
            // afterwards. It counts as a false start and records no time.
            1 -> { wait?.cancel(); phase = 0; tip = "太早了！等变绿再点"; AppServices.sound.dice() }
            2 -> {
                // Elapsed time since green, at least 1 ms. Example: green at 10,000 and a tap at
                // 10,243 give 243, which falls in the under-280 band below.
                val ms = (System.currentTimeMillis() - greenAt).toInt().coerceAtLeast(1)
                last = ms; count++; total += ms
                if (best == 0 || ms < best) best = ms
                // Every measured time is passed to AppState, not only new bests of this session.
                state.setBestReaction(ms)
                phase = 0
                tip = when {
                    ms < 180 -> "⚡ 超人反应！"
                    ms < 280 -> "👍 手速不错"
                    ms < 400 -> "还行，再来一次"
                    else -> "有点慢哦，试试再快一点"
                }
                AppServices.sound.win()
            }
        }
    }

    SoftCard {
        Text("反应速度", color = Ink.primary, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(10.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ScoreCell("上次 ms", last, skin.primary)
            ScoreCell("平均 ms", avg, Ink.primary)
            ScoreCell("最快 ms", best, Color(0xFF18B26B))
            ScoreCell("已测", count, Ink.secondary)
        }
        Spacer(Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(
                    when (phase) { 2 -> Color(0xFF18B26B); 1 -> Color(0xFF2B2B33); else -> skin.primary.copy(alpha = 0.2f) }
                )
                .clickable { handleTap() },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                tip,
                modifier = Modifier.padding(horizontal = 10.dp),
                color = if (phase == 0) Ink.primary else Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
    Spacer(Modifier.height(12.dp))
    Text(
        "玩法：点一下「开始」→ 屏幕变黑进入等待 → 变绿立刻点击，测出你的反应时间。",
        color = Ink.secondary.copy(alpha = 0.85f),
        fontSize = 11.sp,
    )
}

// —— 记忆翻牌 ——
private val CardFaces = listOf("🍎", "🍇", "🍉", "🍋", "🍑", "🥝", "🍒", "🍍")

@Composable
private fun MemoryGame(state: AppState, skin: Skin) {
    // Sixteen cards, two of each face, shuffled once on first composition. mapIndexed runs before
    // the shuffle, so each card keeps a distinct id while its grid position varies.
    val cards = remember {
        mutableStateListOf<MemoryCard>().apply {
            addAll((CardFaces + CardFaces).mapIndexed { i, f -> MemoryCard(i, f) }.shuffled())
        }
    }
    // Index of the one face-up unmatched card waiting for its pair, or -1 when there is none.
    var openIndex by remember { mutableIntStateOf(-1) }
    // One move for each pair of cards turned, whether they match or not.
    var moves by remember { mutableIntStateOf(0) }
    var seconds by remember { mutableIntStateOf(0) }
    var finished by remember { mutableStateOf(false) }
    // True while a mismatched pair is on show, so no third card can be opened until both turn
    // back.
    var locked by remember { mutableStateOf(false) }
    var turnBack by remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()

    fun restart() {
        // A pending turn-back of the last round must not touch the new one.
        turnBack?.cancel()
        cards.forEach { it.flipped = false; it.matched = false }
        // Reshuffles the existing card objects instead of creating new ones; their flags were
        // reset just above.
        val list = cards.shuffled()
        cards.clear(); cards.addAll(list)
        openIndex = -1; moves = 0; seconds = 0; finished = false; locked = false
    }

    // Keyed on finished, so when a restart sets it back to false the effect relaunches and ticks
    // once a second. Setting it true cancels the loop on recomposition, and the inner check skips
    // a tick that lands after finishing. A restart mid-game keeps the same loop running and only
    // zeroes seconds.
    LaunchedEffect(finished) {
        if (finished) return@LaunchedEffect
        while (!finished) {
            delay(1000)
            if (!finished) seconds++
        }
    }

    // Ignores taps while locked, after finishing, and on cards already open or matched. The first
    // card of a turn is only remembered; the second one counts a move and is compared with it.
    fun click(index: Int) {
        if (locked || finished) return
        val card = cards[index]
        if (card.matched || card.flipped) return
        card.flipped = true; AppServices.sound.tick()
        if (openIndex == -1) { openIndex = index; return }
        val first = cards[openIndex]; moves++
        if (first.face == card.face) {
            first.matched = true; card.matched = true; openIndex = -1; AppServices.sound.win()
            // The game ends when the last pair matches, and the final move count is passed to
            // AppState.
            if (cards.all { it.matched }) { finished = true; state.setBestMemory(moves) }
        } else {
            locked = true
            // A mismatch stays visible for 520 ms, then both cards turn back and input unlocks.
            // restart cancels this job so it can't flip cards in a new round.
            turnBack = scope.launch {
                delay(520); first.flipped = false; card.flipped = false
                openIndex = -1; locked = false
            }
        }
    }

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("步数 $moves", color = Ink.secondary, fontSize = 13.sp)
        Text("用时 ${seconds}s", color = Ink.secondary, fontSize = 13.sp)
        Text(
            if (state.bestMemoryMoves > 0) "最佳 ${state.bestMemoryMoves} 步" else "最佳 —",
            color = skin.primary,
            fontSize = 13.sp,
        )
    }
    Spacer(Modifier.height(10.dp))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (r in 0 until 4) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                for (c in 0 until 4) {
                    // Row-major index. Example: row 2, column 3 gives 11.
                    val idx = r * 4 + c
                    // getOrNull guards against a missing index by drawing an empty tile that
                    // ignores taps.
                    val card = cards.getOrNull(idx)
                    // Matched cards take a tint, and open unmatched ones are white with a border
                    // marking the current turn. Face-down cards stay neutral and show a question
                    // mark.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(14.dp))
                            .background(
                                when {
                                    card == null -> Color(0xFFF2F2F7)
                                    card.matched -> skin.primary.copy(alpha = 0.16f)
                                    card.flipped -> Color.White
                                    else -> Color(0xFFEDEDF5)
                                }
                            )
                            .then(
                                if (card != null && card.flipped && !card.matched)
                                    Modifier.border(2.dp, skin.primary.copy(alpha = 0.6f), RoundedCornerShape(14.dp))
                                else Modifier
                            )
                            .clickable { if (card != null) click(idx) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            when {
                                card == null -> ""
                                !card.flipped && !card.matched -> "?"
                                else -> card.face
                            },
                            color = Ink.secondary,
                            fontSize = 24.sp,
                        )
                    }
                }
            }
        }
    }
    Spacer(Modifier.height(14.dp))
    GradientButton(if (finished) "再玩一次" else "重新开始", onClick = { restart() }, colors = listOf(skin.primary, skin.secondary))
    if (finished) {
        // Dismissing does nothing, so the dialog stays until restart sets finished back to false.
        Dialog(onDismissRequest = {}) {
            Surface(shape = RoundedCornerShape(26.dp), color = Color.White) {
                Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("找全啦！用 $moves 步", color = Color(0xFF0EA37C), fontWeight = FontWeight.Bold, fontSize = 18.sp)
                    Spacer(Modifier.height(6.dp))
                    Text("用时 ${seconds}s", color = Ink.secondary, fontSize = 13.sp)
                    Spacer(Modifier.height(12.dp))
                    TextButton(onClick = { restart() }) {
                        Text("再玩一次")
                    }
                }
            }
        }
    }
}
