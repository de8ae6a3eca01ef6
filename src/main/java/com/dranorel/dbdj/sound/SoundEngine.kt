/*
 * Synthesizes four short sounds as sample arrays, writes each as a 16-bit mono WAV file under the
 * app cache, and plays them through a SoundPool. init() builds the pool and loads the files once
 * on a background thread, publishing the pool only at the end. Until then, and whenever enabled is
 * false, play() and the named shortcuts simply return. release() frees the pool, clears the loaded
 * ids and lets init() run again. A cached file is reused when it exists and is at least 128 bytes
 * long.
 */
package com.dranorel.dbdj.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Random
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin

/**
 * 音效引擎：合成 tick / win / dice / coin 音效。
 * 所有音效先写成 WAV 缓存，再由 SoundPool 加载播放。
 */
class SoundEngine {
    private companion object {
        /**
         * Sample rate in Hz, used both for synthesis and in the WAV header.
         */
        const val SR = 44100
    }

    @Volatile private var pool: SoundPool? = null
    /**
     * Maps a sound name to the sample id returned by SoundPool.load().
     */
    private val ids = ConcurrentHashMap<String, Int>()
    @Volatile private var started = false
    @Volatile var enabled: Boolean = true

    fun init(context: Context) {
        // Repeated calls return at once until release() clears started.
        if (started) return
        started = true
        // SoundPool + WAV 生成放后台线程，全程容错
        Thread {
            runCatching {
                val dir = File(context.cacheDir, "dbdj_sfx").apply { mkdirs() }
                val p = SoundPool.Builder().setMaxStreams(8)
                    .setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                    .build()
                val sounds = mapOf(
                    "tick2" to tickPcm(), "win2" to winPcm(),
                    "dice2" to dicePcm(), "coin2" to coinPcm()
                )
                for ((name, pcm) in sounds) {
                    val f = File(dir, "$name.wav")
                    // A missing or shorter-than-128-byte file is rewritten; otherwise the cached
                    // file is loaded as it is, even though its samples were just computed.
                    if (!f.exists() || f.length() < 128) {
                        f.outputStream().use { it.write(toWav(pcm)) }
                    }
                    ids[name] = p.load(f.absolutePath, 1)
                }
                // Published only after every load is queued; until then play() does nothing. A
                // release() during loading frees the new pool instead.
                if (started) pool = p else p.release()
            }.onFailure { pool = null }
        }.start()
    }

    fun play(name: String, vol: Float = 1f) {
        if (!enabled) return
        // Copying pool into a local keeps one reference even if release() nulls the field
        // meanwhile; a failing play is swallowed by runCatching.
        val p = pool ?: return
        val id = ids[name] ?: return
        runCatching { p.play(id, vol, vol, 1, 0, 1f) }
    }

    fun tick() = play("tick2", 0.5f)

    fun win() = play("win2", 0.85f)

    fun dice() = play("dice2", 0.9f)

    fun coin() = play("coin2", 0.8f)

    /**
     * A short blip of 45 ms with a steep decay.
     */
    private fun tickPcm(): DoubleArray = tone(1750.0, 45, 0.55, 4.5)
    private fun winPcm(): DoubleArray {
        // Three notes of 110, 110 and 280 ms joined back to back, 500 ms in total.
        val a = tone(783.99, 110, 0.42, 1.4)
        val b = tone(1046.5, 110, 0.42, 1.4)
        val c = tone(1318.51, 280, 0.46, 1.8)
        return concat(a, b, c)
    }
    private fun dicePcm(): DoubleArray {
        val total = (SR * 0.52).toInt()
        val out = DoubleArray(total)
        // The fixed seed makes the noise identical on every run.
        val noise = Random(20261210L)
        // 每次碰撞：起始毫秒、音量、频率
        for ((t0, amp, freq) in listOf(
            Triple(10, 0.55, 2600.0), Triple(70, 0.38, 2200.0), Triple(120, 0.30, 2900.0),
            Triple(175, 0.24, 2400.0), Triple(240, 0.18, 3100.0), Triple(330, 0.72, 1900.0)
        )) {
            // Start sample of each hit: 70 ms gives 44100*70/1000 = 3087.
            val start = SR * t0 / 1000
            // Each hit lasts 2425 samples; the break stops any hit that would run past the end of
            // the buffer.
            val n = (SR * 0.055).toInt()
            for (i in 0 until n) {
                val idx = start + i
                if (idx >= total) break
                val tt = i.toDouble() / SR
                // Squared linear decay: 1 at the hit start, 0.25 halfway, near 0 at the end.
                val env = (1.0 - i.toDouble() / n).let { it * it }
                val click = sin(2 * PI * freq * tt) * 0.6 + sin(2 * PI * freq * 1.47 * tt) * 0.25
                val nz = (noise.nextDouble() * 2 - 1) * 0.35
                out[idx] += (nz + click) * amp * env
            }
        }
        // A low 180 Hz rumble over the first 380 ms, fading as (1-p)^1.5.
        val skLen = (SR * 0.38).toInt()
        for (i in 0 until skLen) {
            val p = i.toDouble() / skLen
            out[i] += (1 - p).pow(1.5) * (sin(2 * PI * 180 * i / SR) * 0.1)
        }
        var peak = 0.0
        for (v in out) peak = max(peak, abs(v))
        // Overlapping hits can add up past full scale; a peak of 1.2 scales every sample by about
        // 0.79, so the loudest becomes 0.95.
        if (peak > 0.95) for (i in out.indices) out[i] *= 0.95 / peak
        return out
    }
    private fun coinPcm(): DoubleArray = concat(tone(2200.0, 60, 0.4, 5.0), tone(2900.0, 90, 0.3, 5.0))

    // ----- DSP -----
    private fun tone(freq: Double, ms: Int, vol: Double, curve: Double,
                     attackMs: Int = 3): DoubleArray {
        // Length in samples, at least 1: 45 ms gives 1984.
        val n = (SR * ms / 1000.0).toInt().coerceAtLeast(1)
        // The default 3 ms attack is a linear ramp over 132 samples.
        val atk = (SR * attackMs / 1000.0).toInt().coerceAtLeast(1)
        val out = DoubleArray(n)
        for (i in 0 until n) {
            val tt = i.toDouble() / SR
            val a = if (i < atk) i.toDouble() / atk else 1.0
            // Falls from 1 to 0, and a higher curve falls faster: with 4.5, halfway is already
            // about 0.04.
            val d = (1.0 - i.toDouble() / n).pow(curve)
            out[i] = sin(2 * PI * freq * tt) * vol * a * d
        }
        return out
    }

    private fun concat(vararg parts: DoubleArray): DoubleArray {
        val total = parts.sumOf { it.size }
        val out = DoubleArray(total)
        var off = 0
        for (p in parts) { System.arraycopy(p, 0, out, off, p.size); off += p.size }
        return out
    }

    private fun toWav(pcm: DoubleArray): ByteArray {
        val dataLen = pcm.size * 2
        val header = ByteArrayOutputStream(44 + dataLen)
        fun s(v: String) { for (c in v) header.write(c.code) }
        // WAV fields are little-endian, so the low byte is written first.
        fun i32(v: Int) { for (k in 0..3) header.write((v shr (8 * k)) and 0xFF) }
        fun i16(v: Int) { for (k in 0..1) header.write((v shr (8 * k)) and 0xFF) }
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        s("RIFF"); i32(36 + dataLen); s("WAVE"); s("fmt "); i32(16)
        // PCM format, 1 channel, byte rate SR*2, block align 2, 16 bits per sample.
        i16(1); i16(1); i32(SR); i32(SR * 2); i16(2); i16(16); s("data"); i32(dataLen)
        for (v in pcm) {
            // Clamping before scaling keeps samples within ±32767; 0.5 becomes 16383.
            val sp = (v.coerceIn(-1.0, 1.0) * 32767).toInt()
            // Masking keeps the two's-complement bit pattern of negative samples.
            i16(sp and 0xFFFF)
        }
        return header.toByteArray()
    }

    fun release() {
        runCatching { pool?.release() }
        pool = null
        ids.clear()
        // Clearing started lets a later init() build a new pool.
        started = false
    }
}
