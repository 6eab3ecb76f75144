/*
 * Answers vendor questions from the manufacturer string the platform reports, compared without
 * regard to case, and from caller-supplied names matched by case-insensitive prefix; a null name
 * always gives false.
 */
package app.device;

import android.os.Build;

import java.util.Locale;

public class DeviceBrand {
    public static boolean isVivo() {
        return isManufacturer("vivo");
    }

    public static boolean isVivoName(String str) {
        if (str == null) {
            return false;
        }
        // Upper-casing with Locale.ROOT keeps the prefix test independent of the device language,
        // so "vivo x20" matches but "my vivo" does not.
        return str.toUpperCase(Locale.ROOT).startsWith("VIVO");
    }

    public static boolean isOppoFamily() {
        if (!isManufacturer("oppo") && !isManufacturer("oneplus") && !isManufacturer("realme")) {
            return false;
        }
        return true;
    }

    public static boolean isOppoOrRealmeName(String str) {
        if (str == null) {
            return false;
        }
        if (str.toUpperCase(Locale.ROOT).startsWith("OPPO") || str.toUpperCase(Locale.ROOT).startsWith("REALME")) {
            return true;
        }
        return false;
    }

    public static boolean isManufacturer(String str) {
        return Build.MANUFACTURER.equalsIgnoreCase(str);
    }
}
