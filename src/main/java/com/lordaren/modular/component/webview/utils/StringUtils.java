/*
 * Null-safe emptiness check for strings, held in a class that cannot be instantiated.
 */
package com.lordaren.modular.component.webview.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
