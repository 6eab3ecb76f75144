/*
 * Holds powers of ten as int constants and parses digit-only strings to long, with a fallback
 * value.
 */
package app.display;

import android.text.TextUtils;

public class NumberUtils {
    public static final int HUNDRED = (int) Math.pow(10, 2);
    public static final int THOUSAND = (int) Math.pow(10, 3);
    public static final int TEN_THOUSAND = (int) Math.pow(10, 4);
    public static final int HUNDRED_THOUSAND = (int) Math.pow(10, 5);
    public static final int MILLION = (int) Math.pow(10, 6);
    public static final int TEN_MILLION = (int) Math.pow(10, 7);
    public static final int HUNDRED_MILLION = (int) Math.pow(10, 8);

    /**
     * Null, empty or non-digit text, including a minus sign, gives defaultValue; digits beyond
     * long range still reach parseLong, which throws NumberFormatException.
     */
    public static long parseLongOrDefault(String value, long defaultValue) {
        return TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value)
                ? defaultValue
                : Long.parseLong(value);
    }
}
