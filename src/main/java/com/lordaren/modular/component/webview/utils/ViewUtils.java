package com.lordaren.modular.component.webview.utils;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The view's integer tag, or 0 when it has none.
     */
    public static int getTagFromView(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof Integer ? (Integer) tag : 0;
    }
}
