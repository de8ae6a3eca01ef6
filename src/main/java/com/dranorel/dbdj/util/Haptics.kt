/*
 * Wraps the platform vibrator behind one process-wide on/off flag. `buzz` and `celebrate` return
 * at once when the flag is off. Otherwise they fetch the vibrator through the API that fits the
 * SDK level and play an effect, and `runCatching` swallows any failure.
 */
package com.dranorel.dbdj.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/** 震动反馈：关闭时什么都不做。 */
object Haptics {
    @Volatile private var enabled = true

    fun setEnabled(value: Boolean) { enabled = value }

    /** 一次短震 */
    fun buzz(context: Context, ms: Long = 20L) {
        if (!enabled) return
        runCatching { vibrator(context)?.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE)) }
    }

    /** 庆祝：短促的三连震 */
    fun celebrate(context: Context) {
        if (!enabled) return
        // The pattern alternates off and on times, so it plays pulses of 40, 40 and 80 ms
        // separated by 60 ms gaps. A repeat index of -1 means it plays once.
        runCatching { vibrator(context)?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 40, 60, 40, 60, 80), -1)) }
    }

    private fun vibrator(context: Context): Vibrator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
        else @Suppress("DEPRECATION") (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)
}
