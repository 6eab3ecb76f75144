/*
 * Bit flags for the numeric page-style value that KaraWebView.handleWvAction decodes; flags
 * combine with OR, and MASK_DEFAULT, portrait only, replaces unparsable or -1 values.
 */
package com.lordaren.modular.component.webview.ui;

public interface UrlWvParam {

    String URL_PARAM_LIGHT_MODE = "lightMode";

    String WV_PARAM_TAG = "_wv";

    long MASK_HIDE_TITLE_BAR = 1;

    long MASK_HIDE_STATUS_BAR = 1 << 2; // 沉浸式

    long MASK_SCREEN_SENSOR = 1 << 9;

    long MASK_SCREEN_PORTRAIT = 1 << 10;

    long MASK_SCREEN_LANDSCAPE = 1 << 11;

    long MASK_PLAYING_ICON = 1 << 13;

    long MASK_CLOSE_BTN = 1 << 21; // 关闭按钮

    long MASK_DEFAULT = MASK_SCREEN_PORTRAIT;

    long MASK_TITLE_BAR_TRANSPARENT = 1 << 24; // 标题栏透明

    long MASK_TITLE_BAR_ICON_BLACK = 1 << 25; // 标题栏icon为黑色(标题栏透明时有效)


}
