/*
 * Estimates the drawn width of a string at a paint's text size. measureTextWidth first marks emoji
 * and symbol matches with one emoji width on their first char and 0 on the rest. It then measures
 * each remaining char on its own with the paint and sums all widths. The emoji width per font size
 * is memoized in widthCache.
 */
package com.lordaren.modular.common.base.util;

import android.graphics.Paint;

import app.emoji.EmojiData;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextWidthUtil {
    /**
     * Keyed by text size, filled on the first request for each size and never cleared.
     */
    public static Map<Float, Float> widthCache = new HashMap<>();

    public static void fillArray(float[] array, float val) {
        int len = array.length;
        for (int i = 0; i < len; i++) {
            array[i] = val;
        }
    }

    public static float getEmojiWidth(float fontSize) {
        if (!widthCache.containsKey(fontSize)) {
            Paint p = new Paint();
            p.setTextSize(fontSize);
            float[] buffer = new float[2];
            // The reference character is a surrogate pair, so getTextWidths writes two widths and
            // their sum is the emoji width.
            p.getTextWidths(String.valueOf(Character.toChars(128557)), buffer);
            widthCache.put(fontSize, buffer[0] + buffer[1]);
        }

        Float width = widthCache.get(fontSize);
        // Falls back to the font size itself if no width is stored.
        return width == null ? fontSize : width;
    }

    public static boolean equalsNullable(String a, String b) {
        if (a == null && b == null) {
            return true;
        }

        if (a == null) {
            return false;
        }

        return a.equals(b);
    }

    public static float measureText(final String text, float fontSize) {
        // Null or empty text, or a size below 1, gives 0 without creating a Paint.
        if (text == null || text.length() < 1 || fontSize < 1) {
            return 0;
        }

        Paint p = new Paint();
        p.setTextSize(fontSize);

        return measureTextWidth(text, p);
    }

    public static boolean isSafeChar(char c) {
        // True for NUL, tab, line feed, carriage return and the ranges 0x20–0xD7FF and
        // 0xE000–0xFFFD, minus six listed symbols. Surrogates, other control chars and
        // 0xFFFE–0xFFFF give false.
        return !(c == '☺' ||    // U+263A
            c == '❤' ||    // U+2764
            c == '✊' ||    // U+270A
            c == '✌' ||    // U+270C
            c == '✋' ||    // U+270B
            c == '☝'        // U+261D
        ) && (
            c == 0x0000 ||
                c == 0x0009 ||
                c == 0x000a ||
                c == 0x000d ||
                (c >= 0x0020 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD)
        );
    }

    public static float measureTextWidth(final String text, Paint p) {

        if (text == null || text.length() < 1) {
            return 0;
        }

        float w = 0;
        final float EMOJI_WIDTH = getEmojiWidth(p.getTextSize());

        int offset = 0;

        int len = text.length();

        float[] widths = new float[len];
        float[] charWidths = new float[1];

        // -1 marks a char still to be measured, because a matched trailing char is legitimately 0.
        fillArray(widths, -1.0f);

        Matcher m = EmojiData.PATTERN.matcher(text);
        while (m.find()) {
            widths[m.start()] = EMOJI_WIDTH;

            for (int i = m.start() + 1; i < m.end(); ++i) {
                widths[i] = 0;
            }
        }

        // The first three ranges are written as surrogate pairs, so such a match spans two chars
        // and the second gets 0; the last two ranges match single chars.
        Pattern symbolPattern = Pattern.compile("[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]|[\u2700-\u27BF]");

        Matcher symbolsMatcher = symbolPattern.matcher(text);
        while (symbolsMatcher.find()) {
            widths[symbolsMatcher.start()] = EMOJI_WIDTH;

            for (int i = symbolsMatcher.start() + 1; i < symbolsMatcher.end(); ++i) {
                widths[i] = 0;
            }
        }

        while (offset < len) {

            if (widths[offset] < 0) {
                char thisChar = text.charAt(offset);
                p.getTextWidths(String.valueOf(thisChar), charWidths);

                if (charWidths[0] > 0) {
                    widths[offset] = charWidths[0];
                } else {
                    // A char with no font width that isSafeChar rejects, such as a lone surrogate,
                    // counts as one emoji width. A char it accepts, such as a line feed, counts as
                    // 0.
                    if (!isSafeChar(thisChar)) {
                        // 对于这些缺少字体的字符，直接取Emoji宽度
                        widths[offset] = EMOJI_WIDTH;
                    } else {
                        widths[offset] = 0;
                    }
                }

            }

            w += widths[offset];
            offset++;
        }

        return w;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
