/*
 * Stand-in for ML Kit's InputImage (ML Kit is not served here): holds the image that
 * TextRecognizer.process hands to Debian's tesseract. Only the member util/NameOcr.java calls.
 */
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class InputImage {
    private final File file;

    private InputImage(File file) {
        this.file = file;
    }

    /** The image file, for the recogniser. */
    public File getFile() {
        return file;
    }

    /** Reads the image behind uri (a file or a content uri) into a file of its own. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        File copy = File.createTempFile("ocr_in", ".img", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("cannot open " + uri);
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        if (copy.length() == 0) throw new IOException("empty image " + uri);
        return new InputImage(copy);
    }
}
