/*
 * Turns a photo of a name list into a list of names: recognize() loads the image, runs the shared
 * Chinese text recognizer and passes the recognized text to parseNames(). The resulting names, or
 * an error message, go to the caller's callbacks on the main thread. parseNames() makes two
 * passes: it cuts each line into segments at column separators and runs of spaces and strips
 * leading numbering, then normalizes each segment and keeps the short ones that contain a letter
 * and are not headers, in first-seen order. The recognizer is created lazily and kept until
 * release().
 */
package com.dranorel.dbdj.util;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * OCR 识别 + 名单解析。
 * <p>
 * 按行、分隔符和连续空白切分 OCR 文本，去掉序号与表头前缀，
 * 过滤表头/统计词和过长片段后去重，最多保留 200 个名字。
 * OCR 实例全局复用，用完调用 {@link #release()} 释放。
 */
public final class NameOcr {

    private NameOcr() {
    }

    /** 表头/统计/杂项等明确不是人名的词 */
    private static final Set<String> HEADER_JUNK = SetsKt.setOf(
            "姓名", "名字", "名单", "序号", "编号", "学号", "工号",
            "班级", "部门", "电话", "手机", "手机号", "性别", "年龄", "备注",
            "合计", "总计", "日期", "时间", "分组", "人数",
            "签到", "签名", "签字", "填表", "表格", "列表",
            "名称", "统计", "成绩", "分数", "排名", "团队", "备注栏",
            "填报", "汇总", "表格1", "无", "合计人数"
    );

    /**
     * Tabs, commas, slashes and bars in ASCII and full-width forms; a run of them counts as one
     * split point.
     */
    private static final String COLUMN_SPLIT = "[\\t\u3001\uff0c,/\uff0f|\uff5c]+";
    /**
     * Needs a punctuation mark after the digits, so a bare leading "12" is not stripped here.
     */
    private static final String CHECK_IN_PREFIX = "^\\d+[.\u3001:\uff1a)\uff09\\-]\\s*";
    private static final String ALL_WHITESPACE = "[\\s]+";
    /**
     * Applied after all whitespace is removed: up to three digits, optionally bracketed or
     * followed by one mark, so a leftover "(12)" or "7" prefix also goes.
     */
    private static final String TABLE_ROW_PREFIX = "^[\uff08(]?\\d{1,3}[)\uff09.\u3001:\uff1a]?";
    private static final String EMPTY_SEG_PREFIX = "^(\u59d3\u540d|\u540d\u5b57|\u5e8f\u53f7|\u7f16\u53f7)[:\uff1a]?";
    private static final String LEADING_NOISE_WS = "^[\\s\\-*\u00b7.()\uff08\uff09\\[\\]\u3010\u3011]+";
    private static final String WIDE_SPACE = "\\s{2,}";
    /** OCR 实例全局复用 */
    private static volatile TextRecognizer recognizer;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final NameOcr INSTANCE = new NameOcr();

    /**
     * Builds the client on first use and caches it in the static field; after release() clears it,
     * the next call builds a new one.
     */
    private final TextRecognizer recognizer() {
        TextRecognizer current = recognizer;
        if (current == null) {
            current = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
            recognizer = current;
        }
        return current;
    }

    /**
     * 从一段 OCR 原文里解析出人名列表。
     */
    public final List<String> parseNames(String raw) {
        if (StringsKt.isBlank(raw)) {
            return CollectionsKt.emptyList();
        }
        // seen deduplicates across all lines, so a name repeated in several rows appears once;
        // rawNames holds the output of the splitting pass.
        ArrayList<String> names = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        ArrayList<String> rawNames = new ArrayList<>();
        for (String line : StringsKt.split(raw, new String[]{"\n"}, false, 0)) {
            // 按列分隔符切开
            Matcher columnMatcher = Pattern.compile(COLUMN_SPLIT).matcher(line);
            Iterable<String> columns;
            if (!columnMatcher.find()) {
                columns = CollectionsKt.listOf(line);
            } else {
                // A separator at either end of the line yields an empty part, which the length
                // check below drops.
                ArrayList<String> parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(line.subSequence(start, columnMatcher.start()).toString());
                    start = columnMatcher.end();
                } while (columnMatcher.find());
                parts.add(line.subSequence(start, line.length()).toString());
                columns = parts;
            }
            for (String column : columns) {
                String denoised = Pattern.compile(LEADING_NOISE_WS).matcher(column).replaceAll("");
                // 连续空白再切一次
                Matcher spaceMatcher = Pattern.compile(WIDE_SPACE).matcher(denoised);
                Iterable<String> segments;
                if (!spaceMatcher.find()) {
                    segments = CollectionsKt.listOf(denoised);
                } else {
                    ArrayList<String> parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(denoised.subSequence(start, spaceMatcher.start()).toString());
                        start = spaceMatcher.end();
                    } while (spaceMatcher.find());
                    parts.add(denoised.subSequence(start, denoised.length()).toString());
                    segments = parts;
                }
                for (String segment : segments) {
                    String trimmed = StringsKt.trim((CharSequence) segment).toString();
                    // Example: "1. 张三、李四" splits at the list comma into "1. 张三" and " 李四"; the
                    // first loses "1. " here and the second loses its leading space, giving "张三"
                    // and "李四".
                    String unnumbered = Pattern.compile(CHECK_IN_PREFIX).matcher(trimmed).replaceAll("");
                    String rawName = StringsKt.trim((CharSequence) unnumbered).toString();
                    if (rawName.length() > 0) {
                        rawNames.add(rawName);
                    }
                }
            }
        }
        nextName:
        for (String rawName : rawNames) {
            String trimmed = StringsKt.trim((CharSequence) rawName).toString();
            // Single inner spaces survive the two-or-more-space split, so they are removed here:
            // "张 三" becomes "张三".
            String unspaced = Pattern.compile(ALL_WHITESPACE).matcher(trimmed).replaceAll("");
            String unprefixed = Pattern.compile(TABLE_ROW_PREFIX).matcher(unspaced).replaceAll("");
            String candidate = Pattern.compile(EMPTY_SEG_PREFIX).matcher(unprefixed).replaceAll("");
            // Lengths 7 and 8 pass this check but are rejected by the at-most-6 check below; the
            // substring tests catch count and total labels that carry extra text.
            if (candidate.length() == 0 || candidate.length() > 8 || HEADER_JUNK.contains(candidate)
                    || StringsKt.contains(candidate, "人数", false) || StringsKt.contains(candidate, "合计", false)
                    || StringsKt.contains(candidate, "总计", false)) {
                continue;
            }
            // A candidate of three or more characters that contains any listed character is
            // treated as a table word; two-character candidates skip this test.
            if (candidate.length() >= 3) {
                for (int i = 0; i < candidate.length(); i++) {
                    if (StringsKt.contains("班级級册表格栏序号单", candidate.charAt(i), false)) {
                        continue nextName;
                    }
                }
            }
            // Kept only if at least one character is a letter (CJK ideographs count for
            // Character.isLetter), so pure digits or punctuation are dropped.
            if (candidate.length() <= 6) {
                for (int i2 = 0; i2 < candidate.length(); i2++) {
                    if (Character.isLetter(candidate.charAt(i2))) {
                        for (int i3 = 0; i3 < candidate.length(); i3++) {
                            if (Character.isLetterOrDigit(candidate.charAt(i3))) {
                                // seen still records candidates after the cap, but names stops
                                // growing at 200.
                                if (seen.add(candidate) && names.size() < 200) {
                                    names.add(candidate);
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        return names;
    }

    /**
     * 对指定图片跑 OCR。
     * onSuccess / onError 最终都在主线程回调。
     */
    public final void recognize(Context context, Uri uri, Function1 onSuccess, Function1 onError) {
        InputImage image;
        try {
            // fromFilePath can throw on an unreadable URI; the error is posted instead of thrown
            // so that onError runs on the main thread, as on the other paths.
            image = InputImage.fromFilePath(context, uri);
        } catch (Throwable e) {
            mainHandler.post(() -> onError.invoke("图片读取失败，换一张试试"));
            return;
        }
        Task task = recognizer().process(image);
        // Runs on TaskExecutors.MAIN_THREAD, so parsing happens there before the result is posted;
        // an empty parse is reported through onError, not as an empty success.
        Function1<Text, Unit> resultDispatcher = text -> {
            List<String> names = INSTANCE.parseNames(text.getText());
            mainHandler.post(() -> {
                if (names.isEmpty()) {
                    onError.invoke("没识别到名字，试试拍清楚一点");
                } else {
                    onSuccess.invoke(names);
                }
            });
            return Unit.INSTANCE;
        };
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, result -> resultDispatcher.invoke((Text) result));
        task.addOnFailureListener(executor, e -> mainHandler.post(() -> onError.invoke("识别失败，换个光线好的角度再试")));
    }

    /** 释放 OCR 句柄 */
    public final void release() {
        // Errors from close() are ignored, and the field is cleared regardless.
        try {
            TextRecognizer textRecognizer = recognizer;
            if (textRecognizer != null) {
                textRecognizer.close();
            }
        } catch (Throwable e) {
        }
        recognizer = null;
    }

}
