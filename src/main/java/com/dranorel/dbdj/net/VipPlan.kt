/*
 * Holds one VIP plan and derives display strings from its price in cents, original price in whole
 * yuan and length in days.
 */
package com.dranorel.dbdj.net

data class VipPlan(
    val id: Int, val name: String, val priceCents: Int,
    val originalYuan: Int, val days: Int, val tag: String, val recommended: Boolean
) {
    val priceText: String get() {
        val y = priceCents / 100; val f = priceCents % 100
        // Whole yuan drop the fraction: 2000 cents gives ¥20, 1905 gives ¥19.05.
        return if (f == 0) "¥$y" else "¥$y.${f.toString().padStart(2,'0')}"
    }
    val originalText: String get() = if (originalYuan > 0) "¥$originalYuan" else ""
    val perDayText: String get() {
        if (days <= 0 || priceCents <= 0) return ""
        val yuanPerDay = priceCents.toDouble() / days / 100.0
        val s = if (yuanPerDay >= 1) String.format("%.1f", yuanPerDay) else String.format("%.2f", yuanPerDay)
        return "约 ¥$s/天"
    }
}
