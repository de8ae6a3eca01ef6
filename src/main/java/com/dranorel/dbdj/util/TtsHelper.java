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
        // Reset by release(), so init() can start a new engine after a release.
        if (this.started) {
            return;
        }
        this.started = true;
        try {
            // Passes the application context to the engine, not the given one.
            this.tts = new TextToSpeech(context.getApplicationContext(), status -> {
                // Any status other than 0 (SUCCESS) leaves ready false, so speak() stays silent.
                if (status != 0) {
                    return;
                }
                try {
                    TextToSpeech textToSpeech = this.tts;
                    Integer langResult = textToSpeech != null ? textToSpeech.setLanguage(Locale.SIMPLIFIED_CHINESE) : null;
                    // -1 and -2 are missing language data and unsupported language.
                    this.ready = (langResult == null || langResult.intValue() != -1) && (langResult == null || langResult.intValue() != -2);
                    TextToSpeech textToSpeech2 = this.tts;
                    if (textToSpeech2 != null) {
                        textToSpeech2.setSpeechRate(1.02f);
                    }
                } catch (Throwable e) {
                    this.ready = false;
                }
            });
        } catch (Throwable e2) {
            this.tts = null;
        }
    }

    /** 播报文本；关闭或未就绪则不播报 */
    public final void speak(String text) {
        // enabled starts false, so nothing speaks until setEnabled(true).
        if (this.enabled && this.ready) {
            String s = text;
            if (StringsKt.isBlank(s)) {
                return;
            }
            try {
                TextToSpeech textToSpeech = this.tts;
                if (textToSpeech != null) {
                    // Mode 0 flushes the queue, so a new call cuts off the current speech.
                    textToSpeech.speak(s, 0, null, "dbdj_" + System.currentTimeMillis());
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
        this.started = false;
    }

    public static final int $stable = 8;
}
