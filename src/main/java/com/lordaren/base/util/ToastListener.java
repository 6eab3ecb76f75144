package com.lordaren.base.util;

/**
 * Hears of each toast text FileUtil shows.
 */
public interface ToastListener {
    void onShow(String text);
}
