/*
 * Speaks short Chinese text through the platform TextToSpeech engine. init() starts the engine
 * once, and the engine's callback sets ready only when the engine and the Simplified Chinese voice
 * are usable. speak() plays text only while enabled and ready are both true. release() shuts the
 * engine down and resets the flags so init() can start it again.
 */
package com.dranorel.dbdj.util;

import kotlin.text.StringsKt;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 语音播报
 * 基于系统 TextToSpeech 的中文播报。
 * 初始化异步完成，未就绪时静默不播。
 */
public final class TtsHelper {

    /**
     * enabled starts false, so nothing plays until setEnabled(true).
     */
    private volatile boolean enabled;
    private volatile boolean ready = false;
    private TextToSpeech tts;
    private boolean started;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    /** 异步初始化引擎（幂等，调多次只初始化一次） */
    public final void init(Context context) {
        if (this.started) {
            return;
        }
        // started is set before the engine is built, so a failed construction is not retried until
        // release() resets it.
        this.started = true;
        try {
            this.tts = new TextToSpeech(context.getApplicationContext(), status -> {
                // Any status other than SUCCESS leaves ready false, so speak() stays silent.
                if (status != TextToSpeech.SUCCESS) {
                    return;
                }
                try {
                    TextToSpeech textToSpeech = this.tts;
                    Integer langResult = textToSpeech != null ? textToSpeech.setLanguage(Locale.SIMPLIFIED_CHINESE) : null;
                    // ready is true unless setLanguage reports missing data or an unsupported
                    // language.
                    this.ready = (langResult == null || langResult != TextToSpeech.LANG_MISSING_DATA) && (langResult == null || langResult != TextToSpeech.LANG_NOT_SUPPORTED);
                    if (textToSpeech != null) {
                        // 1.02 is slightly faster than the normal rate of 1.0.
                        textToSpeech.setSpeechRate(1.02f);
                    }
                } catch (Throwable e) {
                    this.ready = false;
                }
            });
        } catch (Throwable e) {
            this.tts = null;
        }
    }

    /** 播报文本；关闭或未就绪则不播报 */
    public final void speak(String text) {
        if (this.enabled && this.ready) {
            if (StringsKt.isBlank(text)) {
                return;
            }
            try {
                TextToSpeech textToSpeech = this.tts;
                if (textToSpeech != null) {
                    // QUEUE_FLUSH empties the queue, so a new call cuts off the current speech.
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "dbdj_" + System.currentTimeMillis());
                }
            } catch (Throwable e) {
            }
        }
    }

    /** 释放 TTS 引擎 */
    public final void release() {
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
        } catch (Throwable e) {
        }
        this.tts = null;
        this.ready = false;
        // Clearing started lets a later init() create a new engine.
        this.started = false;
    }
}
