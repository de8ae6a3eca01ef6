package com.dranorel.dbdj;

import com.dranorel.dbdj.sound.SoundEngine;
import com.dranorel.dbdj.util.TtsHelper;

public final class AppServices {
  
    private AppServices() {}
public static final AppServices INSTANCE = new AppServices();

    /**
     * Static fields, so every getter on INSTANCE returns the same engine and speech helper
     * process-wide.
     */
    private static final SoundEngine sound = new SoundEngine();
    private static final TtsHelper tts = new TtsHelper();

    public final SoundEngine getSound() {
        return sound;
    }

    public final TtsHelper getTts() {
        return tts;
    }
}
