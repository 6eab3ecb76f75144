/*
 * Holds the string keys used for bundle extras and cookie values when a web view page is opened.
 */
package com.lordaren.modular.component.webview.constant;

public class WebViewConst {
    //增加跳转到 web fragment 是是否使用 x5
    public static final String TAG_USE_X5 = "tag_use_x5";
    //增加跳转到 web fragment 时开启X5内核的QProxy特性
    public static final String TAG_ENABLE_QPROXY = "tag_enable_qproxy";
    //是否隐藏标题栏
    public static final String TAG_HIDE_TITLE_BAR = "hide_title_bar";
    //标题栏是否使用白色字体
    public static final String TAG_WEB_TITLE_THEME = "webview_title_theme";
    //是否处在透明的 webview 环境中
    public static final String TAG_IS_TRANSPARENT_BG = "IS_TRANSPARENT_BG";
    /**
     * These three cookie keys are plain lowercase names, without the JUMP_BUNDLE_TAG_ prefix.
     */
    public static final String TAG_COOKIE_OPEN_ID = "openid";
    public static final String TAG_COOKIE_OPEN_KEY = "openkey";
    public static final String TAG_COOKIE_OPEN_TYPE = "opentype";
    public static final String TAG_COOKIE = "cookie";
    /**
     * Spelled out as a literal, but it begins with the same text as TAG_PREFIX below.
     */
    public static final String TAG_IS_SAFE_URL = "JUMP_BUNDLE_TAG_IS_SAFE_URL";
    public static final String TAG_PREFIX = "JUMP_BUNDLE_TAG_";
    /**
     * Joined from the prefix at compile time, so the value is JUMP_BUNDLE_TAG_URL.
     */
    public static final String TAG_URL = TAG_PREFIX + "URL";
}
