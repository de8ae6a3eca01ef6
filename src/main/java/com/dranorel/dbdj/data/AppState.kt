/*
 * Holds the app's saved user state as Compose snapshot state backed by one private
 * SharedPreferences file: wheel title, items, palette and used ids, the name list and picked ids,
 * history, toggles, skin, a counter and game best scores. Each property is read once at
 * construction, and list, set and map values are decoded from JSON strings by the private read
 * helpers, which fall back to defaults or empty values on missing or malformed data. Properties
 * can only be changed through the mutation methods. These assign the in-memory value first, so
 * observing composables recompose, and then persist the same value with apply(). The write helpers
 * produce the JSON shapes the read helpers parse.
 */
package com.dranorel.dbdj.data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class AppState(context: Context) {

    /**
     * Only the application context is kept, not the context passed in.
     */
    private val sp = context.applicationContext.getSharedPreferences("dbdj_prefs", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_WHEEL_TITLE = "wheel_title"
        private const val KEY_WHEEL_ITEMS = "wheel_items"
        private const val KEY_WHEEL_NOREPEAT = "wheel_norepeat"
        private const val KEY_WHEEL_USED = "wheel_used"
        private const val KEY_WHEEL_PALETTE = "wheel_palette"
        private const val KEY_NAMES = "names"
        private const val KEY_PICK_NOREPEAT = "pick_norepeat"
        private const val KEY_PICKED = "picked_names"
        private const val KEY_HISTORY = "history"
        private const val KEY_SOUND = "sound"
        private const val KEY_HAPTICS = "haptics"
        private const val KEY_TTS = "tts"
        private const val KEY_SKIN = "skin"
        private const val KEY_TOTAL = "total_count"
        private const val KEY_BEST_REACTION = "best_reaction"
        private const val KEY_BEST_MEMORY = "best_memory"
        private const val KEY_GAME_BESTS = "game_bests"
        private const val KEY_PRIVACY = "privacy_agreed"

        // Cap on stored history entries; addHistory drops the oldest ones beyond it.
        private const val MAX_HISTORY = 200

        // Used when stored wheel JSON is missing, blank, unparsable or yields no non-blank labels.
        fun defaultWheelItems(): List<WheelItem> =
            listOf("火锅", "烧烤", "日料", "麻辣烫", "汉堡", "面条", "家常菜", "轻食").map { WheelItem.of(it) }

        // Used only when the names key has never been written; an empty stored list stays empty.
        fun defaultNames(): List<NameItem> =
            listOf("小明", "小红", "小刚", "小美", "阿强", "阿珍", "大熊", "静香").map { NameItem.of(it) }
    }

    // ---- state ----
    var wheelTitle: String by mutableStateOf(sp.getString(KEY_WHEEL_TITLE, null) ?: "今天吃什么")
        private set

    /**
     * These initializers run in declaration order after sp is set, so sp must stay declared above
     * them.
     */
    var wheelItems: List<WheelItem> by mutableStateOf<List<WheelItem>>(readWheelItems(sp.getString(KEY_WHEEL_ITEMS, null)))
        private set

    var wheelNoRepeat: Boolean by mutableStateOf(sp.getBoolean(KEY_WHEEL_NOREPEAT, false))
        private set

    var wheelPaletteId: String by mutableStateOf(sp.getString(KEY_WHEEL_PALETTE, null) ?: "vivid")
        private set

    /**
     * Not pruned when wheel items change; cleared only by resetWheelUsed, applyPreset or
     * resetWheelToDefault.
     */
    var wheelUsedIds: Set<String> by mutableStateOf<Set<String>>(readStringSet(sp.getString(KEY_WHEEL_USED, null)))
        private set

    var names: List<NameItem> by mutableStateOf<List<NameItem>>(readNames(sp.getString(KEY_NAMES, null)))
        private set

    var pickNoRepeat: Boolean by mutableStateOf(sp.getBoolean(KEY_PICK_NOREPEAT, true))
        private set

    /**
     * Kept in step with names: updateNames drops ids that no longer match a name.
     */
    var pickedNameIds: Set<String> by mutableStateOf<Set<String>>(readStringSet(sp.getString(KEY_PICKED, null)))
        private set

    var history: List<HistoryItem> by mutableStateOf<List<HistoryItem>>(readHistory(sp.getString(KEY_HISTORY, null)))
        private set

    var soundOn: Boolean by mutableStateOf(sp.getBoolean(KEY_SOUND, true))
        private set

    var hapticsOn: Boolean by mutableStateOf(sp.getBoolean(KEY_HAPTICS, true))
        private set

    var ttsOn: Boolean by mutableStateOf(sp.getBoolean(KEY_TTS, false))
        private set

    var skinId: String by mutableStateOf(sp.getString(KEY_SKIN, null) ?: "red")
        private set

    var totalCount: Int by mutableStateOf(sp.getInt(KEY_TOTAL, 0))
        private set

    /**
     * Zero means no record yet; setBestReaction only replaces it with a smaller positive value.
     */
    var bestReactionMs: Int by mutableStateOf(sp.getInt(KEY_BEST_REACTION, 0))
        private set

    var bestMemoryMoves: Int by mutableStateOf(sp.getInt(KEY_BEST_MEMORY, 0))
        private set

    /**
     * Keyed by the caller's game key; an absent key reads as 0, meaning no record.
     */
    var gameBests: Map<String, Int> by mutableStateOf<Map<String, Int>>(readIntMap(sp.getString(KEY_GAME_BESTS, null)))
        private set

    /** 隐私协议是否已同意 */
    var privacyAgreed: Boolean by mutableStateOf(sp.getBoolean(KEY_PRIVACY, false))
        private set

    // ---- mutations ----
    fun updateWheelTitle(title: String) {
        // A title of only spaces is replaced by a fixed fallback, so the stored title is never
        // blank.
        val v = title.trim().ifBlank { "点兵点将" }
        wheelTitle = v
        sp.edit().putString(KEY_WHEEL_TITLE, v).apply()
    }

    fun updateWheelItems(items: List<WheelItem>) {
        // Labels are trimmed and empty ones dropped, while ids and colors are kept through copy.
        // If the result is empty it is saved as "[]", and on the next launch readWheelItems turns
        // that into the defaults.
        val filtered = items.map { it.copy(label = it.label.trim()) }.filter { it.label.isNotEmpty() }
        wheelItems = filtered
        sp.edit().putString(KEY_WHEEL_ITEMS, writeWheelItems(filtered)).apply()
    }

    /** 套用预设：换标题与选项，重新开始一轮 */
    fun applyPreset(preset: Preset) {
        // Title and items are replaced first, then the used ids are cleared so the new items start
        // a fresh round.
        updateWheelTitle(preset.title)
        updateWheelItems(preset.items.map(WheelItem::of))
        resetWheelUsed()
    }

    fun updateWheelNoRepeat(v: Boolean) {
        wheelNoRepeat = v
        sp.edit().putBoolean(KEY_WHEEL_NOREPEAT, v).apply()
    }

    fun updateWheelPalette(id: String) {
        wheelPaletteId = id
        sp.edit().putString(KEY_WHEEL_PALETTE, id).apply()
    }

    fun markWheelUsed(id: String) {
        // Adding an id that is already present leaves the set unchanged but still rewrites it.
        val new = wheelUsedIds + id
        wheelUsedIds = new
        sp.edit().putString(KEY_WHEEL_USED, writeStringSet(new)).apply()
    }

    fun resetWheelUsed() {
        wheelUsedIds = emptySet()
        sp.edit().remove(KEY_WHEEL_USED).apply()
    }

    fun resetWheelToDefault() {
        val items = defaultWheelItems()
        wheelTitle = "今天吃什么"
        wheelItems = items
        wheelPaletteId = "vivid"
        wheelUsedIds = emptySet()
        // All four keys go through one editor, so they are saved together in a single apply.
        sp.edit()
            .putString(KEY_WHEEL_TITLE, wheelTitle)
            .putString(KEY_WHEEL_ITEMS, writeWheelItems(items))
            .putString(KEY_WHEEL_PALETTE, wheelPaletteId)
            .remove(KEY_WHEEL_USED)
            .apply()
    }

    fun updateNames(list: List<NameItem>) {
        // Each item is rebuilt with its original id and a trimmed name, and empty names are
        // removed.
        val cleaned = list.map { NameItem(it.id, it.name.trim()) }.filter { it.name.isNotEmpty() }
        names = cleaned
        val liveIds = cleaned.map { it.id }.toSet()
        // Picked ids whose name is gone are discarded. For example, picked {a, b} with a new list
        // holding ids a and c leaves {a}.
        val newPicked = pickedNameIds.toMutableSet().apply { retainAll(liveIds) }
        pickedNameIds = newPicked
        sp.edit()
            .putString(KEY_NAMES, writeNames(cleaned))
            .putString(KEY_PICKED, writeStringSet(newPicked))
            .apply()
    }

    fun updatePickNoRepeat(v: Boolean) {
        pickNoRepeat = v
        sp.edit().putBoolean(KEY_PICK_NOREPEAT, v).apply()
    }

    fun markNamePicked(id: String) {
        // When no-repeat picking is off, picks are not recorded at all.
        if (!pickNoRepeat) return
        val new = pickedNameIds + id
        pickedNameIds = new
        sp.edit().putString(KEY_PICKED, writeStringSet(new)).apply()
    }

    fun resetNamePicks() {
        pickedNameIds = emptySet()
        sp.edit().remove(KEY_PICKED).apply()
    }

    fun clearNames() {
        names = emptyList()
        pickedNameIds = emptySet()
        // Writes "[]" instead of removing the key, so readNames sees a non-null value and restores
        // an empty list rather than the defaults.
        sp.edit().putString(KEY_NAMES, "[]").remove(KEY_PICKED).apply()
    }

    fun addHistory(type: String, text: String) {
        // The newest entry goes first, and take keeps the first 200. With 200 entries stored,
        // adding one drops the oldest.
        val new = (listOf(HistoryItem(type, text, System.currentTimeMillis())) + history).take(MAX_HISTORY)
        history = new
        sp.edit().putString(KEY_HISTORY, writeHistory(new)).apply()
    }

    fun clearHistory() {
        history = emptyList()
        sp.edit().remove(KEY_HISTORY).apply()
    }

    fun updateSoundOn(v: Boolean) { soundOn = v; sp.edit().putBoolean(KEY_SOUND, v).apply() }
    fun updateHapticsOn(v: Boolean) { hapticsOn = v; sp.edit().putBoolean(KEY_HAPTICS, v).apply() }
    fun updateTtsOn(v: Boolean) { ttsOn = v; sp.edit().putBoolean(KEY_TTS, v).apply() }
    fun updateSkin(id: String) { skinId = id; sp.edit().putString(KEY_SKIN, id).apply() }

    /**
     * The counter is incremented first, so the stored value is the new total.
     */
    fun bumpCount() { totalCount += 1; sp.edit().putInt(KEY_TOTAL, totalCount).apply() }

    /** 记录单个游戏最佳成绩。lowerIsBetter=true 越小越好；false 越大越好 */
    fun submitBest(key: String, value: Int, lowerIsBetter: Boolean = true) {
        // Zero and negative values are ignored, because 0 is reserved to mean no record.
        if (value <= 0) return
        val cur = gameBests[key] ?: 0
        // Any positive value beats an empty record. With lowerIsBetter and a current 500, 420 wins
        // and 500 does not; ties never replace the record.
        val better = if (cur == 0) true else if (lowerIsBetter) value < cur else value > cur
        if (better) {
            val new = gameBests.toMutableMap().apply { put(key, value) }
            gameBests = new
            sp.edit().putString(KEY_GAME_BESTS, writeIntMap(new)).apply()
        }
    }

    /**
     * Returns 0 when the key has no record.
     */
    fun bestOf(key: String): Int = gameBests[key] ?: 0

    fun setBestReaction(ms: Int) {
        if (ms <= 0) return
        // Same rule as submitBest with lower as better, but it is stored under its own key.
        if (bestReactionMs == 0 || ms < bestReactionMs) {
            bestReactionMs = ms
            sp.edit().putInt(KEY_BEST_REACTION, ms).apply()
        }
    }
    /**
     * Same rule as setBestReaction, applied to move counts.
     */
    fun setBestMemory(moves: Int) {
        if (moves <= 0) return
        if (bestMemoryMoves == 0 || moves < bestMemoryMoves) {
            bestMemoryMoves = moves
            sp.edit().putInt(KEY_BEST_MEMORY, moves).apply()
        }
    }

    /** 同意隐私协议 */
    fun agreePrivacy() {
        privacyAgreed = true
        sp.edit().putBoolean(KEY_PRIVACY, true).apply()
    }

    // ---- (de)serialization ----
    private fun readWheelItems(json: String?): List<WheelItem> {
        // Any parse failure, caught as Throwable, also falls back to the defaults.
        if (json.isNullOrBlank()) return defaultWheelItems()
        return try {
            val arr = JSONArray(json)
            val list = mutableListOf<WheelItem>()
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                // A missing id gets a random UUID, which is only persisted when the list is next
                // written. A missing or empty color becomes null.
                list.add(WheelItem(o.optString("id").ifBlank { UUID.randomUUID().toString() }, o.optString("label"), o.optString("color").ifBlank { null }))
            }
            // Blank labels are dropped; if none remain, the defaults are used instead of an empty
            // wheel.
            list.filter { it.label.isNotBlank() }.ifEmpty { defaultWheelItems() }
        } catch (_: Throwable) { defaultWheelItems() }
    }

    private fun writeWheelItems(items: List<WheelItem>): String {
        val arr = JSONArray()
        // The color key is left out when colorHex is null or blank, which the reader maps back to
        // null.
        for (it in items) arr.put(JSONObject().put("id", it.id).put("label", it.label).apply { if (!it.colorHex.isNullOrBlank()) put("color", it.colorHex) })
        return arr.toString()
    }

    private fun readNames(json: String?): List<NameItem> {
        // Null means never saved and gives the defaults; a blank string gives an empty list.
        if (json == null) return defaultNames()
        if (json.isBlank()) return emptyList()
        return try {
            val arr = JSONArray(json)
            val list = mutableListOf<NameItem>()
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                list.add(NameItem(o.optString("id").ifBlank { UUID.randomUUID().toString() }, o.optString("name")))
            }
            // Unlike wheel items, an empty result is returned as is.
            list.filter { it.name.isNotBlank() }
        } catch (_: Throwable) { emptyList() }
    }

    private fun writeNames(items: List<NameItem>): String {
        val arr = JSONArray()
        for (it in items) arr.put(JSONObject().put("id", it.id).put("name", it.name))
        return arr.toString()
    }

    private fun readStringSet(json: String?): Set<String> {
        if (json.isNullOrBlank()) return emptySet()
        // One bad element discards the whole set, because the catch returns an empty set.
        return try {
            val arr = JSONArray(json)
            val set = mutableSetOf<String>()
            for (i in 0 until arr.length()) set.add(arr.getString(i))
            set
        } catch (_: Throwable) { emptySet() }
    }

    private fun writeStringSet(set: Set<String>): String {
        val arr = JSONArray()
        for (s in set) arr.put(s)
        return arr.toString()
    }

    private fun readHistory(json: String?): List<HistoryItem> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val arr = JSONArray(json)
            val list = mutableListOf<HistoryItem>()
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                // A missing time reads as 0 from optLong, and a missing type or text reads as an
                // empty string.
                list.add(HistoryItem(o.optString("type"), o.optString("text"), o.optLong("time")))
            }
            list
        } catch (_: Throwable) { emptyList() }
    }

    private fun writeHistory(items: List<HistoryItem>): String {
        val arr = JSONArray()
        for (h in items) arr.put(JSONObject().put("type", h.type).put("text", h.text).put("time", h.time))
        return arr.toString()
    }

    private fun readIntMap(json: String?): Map<String, Int> {
        if (json.isNullOrBlank()) return emptyMap()
        return try {
            val o = JSONObject(json)
            val map = mutableMapOf<String, Int>()
            val it = o.keys()
            // A value that cannot be read as an int becomes 0, which bestOf and submitBest treat
            // as no record.
            while (it.hasNext()) { val k = it.next(); map[k] = o.optInt(k, 0) }
            map
        } catch (_: Throwable) { emptyMap() }
    }

    private fun writeIntMap(map: Map<String, Int>): String {
        val o = JSONObject()
        // Keys are written in the map's iteration order, and readIntMap reads them back by name.
        for ((k, v) in map) o.put(k, v)
        return o.toString()
    }
}
