/*
 * Stand-in for ML Kit's ChineseTextRecognizerOptions (ML Kit is not served here): names the
 * tesseract language, simplified Chinese. Only the members util/NameOcr.java calls.
 */
package com.google.mlkit.vision.text.chinese;

public final class ChineseTextRecognizerOptions {
    private ChineseTextRecognizerOptions() {
    }

    /** The tesseract language pack (tesseract-ocr-chi-sim). */
    public String getLanguage() {
        return "chi_sim";
    }

    public static final class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
