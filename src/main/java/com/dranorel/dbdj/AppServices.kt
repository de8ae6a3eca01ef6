package com.dranorel.dbdj

import com.dranorel.dbdj.sound.SoundEngine
import com.dranorel.dbdj.util.TtsHelper

object AppServices {

    /**
     * One engine and one speech helper, so every reader gets the same instances
     * process-wide.
     */
    val sound = SoundEngine()
    val tts = TtsHelper()
}
