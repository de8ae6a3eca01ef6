/*
 * Stand-in for ML Kit's TextRecognition (ML Kit is not served here): its client hands the image to
 * Debian's tesseract (packages tesseract-ocr, tesseract-ocr-chi-sim) on a background thread and
 * returns a Play-services Task. Only the members util/NameOcr.java calls.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(ChineseTextRecognizerOptions options) {
        return new TextRecognizer() {
            private final ExecutorService worker = Executors.newSingleThreadExecutor();

            @Override
            public Task<Text> process(InputImage image) {
                TaskCompletionSource<Text> result = new TaskCompletionSource<>();
                worker.execute(() -> {
                    try {
                        result.setResult(new Text(tesseract(image, options.getLanguage())));
                    } catch (Exception e) {
                        result.setException(e);
                    }
                });
                return result.getTask();
            }

            @Override
            public void close() {
                worker.shutdown();
            }
        };
    }

    private static String tesseract(InputImage image, String language) throws IOException, InterruptedException {
        Process p = new ProcessBuilder("tesseract", image.getFile().getAbsolutePath(), "stdout", "-l", language)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
            p.destroyForcibly();
            throw new IOException("tesseract failed");
        }
        return out;
    }
}
