/*
 * Stand-in for ML Kit's Text result (ML Kit is not served here): the recognised text, one line per
 * printed line. Only the member util/NameOcr.java calls.
 */
package com.google.mlkit.vision.text;

public final class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
