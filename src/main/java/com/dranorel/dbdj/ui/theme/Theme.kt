/*
 * Holds the skin catalogue and the Compose layers that turn a chosen Skin into visuals. skinOf
 * resolves an id to a Skin, falling back to the first entry when the id is unknown or a VIP-only
 * skin is asked for without VIP. DbdjTheme maps that skin onto a Material 3 light color scheme
 * with fixed typography and shapes. FunBackground paints the skin's gradient and decorative
 * circles behind caller content, and darken and lighten shift a color's RGB channels toward black
 * or white while keeping alpha.
 */
package com.dranorel.dbdj.ui.theme

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Order matters: skinOf returns Skins.first() as its fallback, so the red entry must stay first
 * and must not be VIP. Positional arguments are id, name, emoji, primary, secondary, bgTop,
 * bgBottom, then the optional vip flag.
 */
val Skins = listOf(
    // ===== 六套主题；后两套为 VIP 专属 =====
    Skin("red", "热力红", "🔥", Color(0xFFEF2141), Color(0xFFFF7A00), Color(0xFFFFF5F2), Color(0xFFFFE2E8)),
    Skin("purple", "梦幻紫", "🌙", Color(0xFF7B5CFF), Color(0xFF00C8C8), Color(0xFFF6F3FF), Color(0xFFE7E1FF)),
    Skin("mint", "薄荷绿", "🌿", Color(0xFF00A97F), Color(0xFF2F9BFF), Color(0xFFEDFBF6), Color(0xFFDDF0FF)),
    Skin("peach", "蜜桃橙", "🍑", Color(0xFFFF5C8A), Color(0xFFFFA62B), Color(0xFFFFF7F2), Color(0xFFFFE7DC)),
    Skin("galaxy", "星河紫金", "✨", Color(0xFF5B4B8A), Color(0xFFC9A227), Color(0xFFF8F5FF), Color(0xFFEDE6FF), true),
    Skin("celadon", "青瓷", "🏺", Color(0xFF2E7D6F), Color(0xFF6D8F9C), Color(0xFFF2FAF8), Color(0xFFE1F0ED), true),
)

/** 背景层：纵向渐变，上面叠三个半透明装饰圆 */
@Composable
fun FunBackground(skin: Skin, content: @Composable BoxScope.() -> Unit) {
    // The gradient spans the whole box, from bgTop at the top edge to bgBottom at the bottom edge.
    Box(
        modifier = Modifier.fillMaxSize().background(
            Brush.verticalGradient(listOf(skin.bgTop, skin.bgBottom))
        )
    ) {
        // Centres and radii are fractions of the canvas, and radii use width only. On a 1000×2000
        // canvas the first circle has radius 420 centred at (920, 120), so it is partly clipped
        // off the top-right corner.
        Canvas(Modifier.fillMaxSize()) {
            // 右上 / 左下 / 右侧偏下
            drawCircle(
                skin.primary.copy(alpha = 0.05f),
                size.width * 0.42f,
                Offset(size.width * 0.92f, size.height * 0.06f),
            )
            drawCircle(
                skin.secondary.copy(alpha = 0.06f),
                size.width * 0.32f,
                Offset(size.width * 0.02f, size.height * 0.78f),
            )
            drawCircle(
                Color.White.copy(alpha = 0.35f),
                size.width * 0.22f,
                Offset(size.width * 0.86f, size.height * 0.62f),
            )
        }
        // Content is emitted after the Canvas, so it draws above the gradient and circles.
        content()
    }
}

/** 字号阶梯 */
private val DbdjTypography = Typography(
    displaySmall = TextStyle(
        fontSize = 34.sp, fontWeight = FontWeight.ExtraBold,
        letterSpacing = 0.5.sp,
    ),
    headlineMedium = TextStyle(
        fontSize = 26.sp, fontWeight = FontWeight.Bold,
    ),
    titleLarge = TextStyle(
        fontSize = 20.sp, fontWeight = FontWeight.Bold,
    ),
    titleMedium = TextStyle(
        fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
    ),
    bodyLarge = TextStyle(
        fontSize = 15.sp, fontWeight = FontWeight.Normal,
    ),
    bodyMedium = TextStyle(fontSize = 14.sp),
    bodySmall = TextStyle(fontSize = 12.sp),
    labelLarge = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
)

/** 圆角阶梯（按百分比） */
private val DbdjShapes = Shapes(
    extraSmall = RoundedCornerShape(10),
    small = RoundedCornerShape(14),
    medium = RoundedCornerShape(20),
    large = RoundedCornerShape(26),
    extraLarge = RoundedCornerShape(32),
)

/**
 * Container colors are translucent tints of primary and secondary, and onSecondaryContainer is
 * secondary darkened by 25%. Tertiary, surface, error and outline are fixed, so they look the same
 * in every skin.
 */
@Composable
fun DbdjTheme(skin: Skin, content: @Composable () -> Unit) {
    // 浅色配色：由皮肤的主色、辅色与背景派生
    val cs = lightColorScheme(
        primary = skin.primary,
        onPrimary = Color.White,
        primaryContainer = skin.primary.copy(alpha = 0.12f),
        onPrimaryContainer = skin.primary,
        secondary = skin.secondary,
        onSecondary = Color.White,
        secondaryContainer = skin.secondary.copy(alpha = 0.14f),
        onSecondaryContainer = skin.secondary.darken(0.25f),
        tertiary = Color(0xFFFFB020),
        background = skin.bgTop,
        onBackground = Ink.primary,
        surface = Color.White,
        onSurface = Ink.primary,
        surfaceVariant = Color(0xFFF4F4F8),
        onSurfaceVariant = Ink.secondary,
        error = Color(0xFFE5484D),
        outline = Color(0xFFD9D9E3),
    )

    MaterialTheme(
        colorScheme = cs,
        shapes = DbdjShapes,
        typography = DbdjTypography,
        content = content,
    )
}

/**
 * Each channel is multiplied by 1 - amount, so 0.25 turns a red channel of 0.8 into 0.6. With any
 * amount of 1 or more, the factor is zero or negative, and the clamp makes every channel 0, which
 * is black.
 */
fun Color.darken(amount: Float): Color {
    val color = this
    val f = 1f - amount
    return Color(
        (color.red * f).coerceAtLeast(0f),
        (color.green * f).coerceAtLeast(0f),
        (color.blue * f).coerceAtLeast(0f),
        color.alpha,
    )
}

/**
 * Each channel moves the given fraction of its distance toward 1. A channel of 0.4 with amount 0.5
 * becomes 0.4 + 0.6 × 0.5 = 0.7.
 */
fun Color.lighten(amount: Float): Color {
    val color = this
    return Color(
        (color.red + (1f - color.red) * amount).coerceAtMost(1f),
        (color.green + (1f - color.green) * amount).coerceAtMost(1f),
        (color.blue + (1f - color.blue) * amount).coerceAtMost(1f),
        color.alpha,
    )
}

/** 按 id 取主题；id 未知，或 VIP 皮肤但非 VIP → 回退第一套（red） */
fun skinOf(id: String, isVip: Boolean = true): Skin {
    val s = Skins.firstOrNull { it.id == id } ?: Skins.first()
    // skinOf("galaxy", false) finds galaxy, sees vip is set without VIP, and returns red. Callers
    // that omit isVip get VIP skins, because it defaults to true.
    return if (s.vip && !isVip) Skins.first() else s
}
