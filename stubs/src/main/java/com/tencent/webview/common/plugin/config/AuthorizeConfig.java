/*
 * Stand-in for the maker's web view common library (com.tencent.webview.common).
 */
package com.tencent.webview.common.plugin.config;

/**
 * Names the class that decides which pages may use which plugins.
 */
public final class AuthorizeConfig {
    private static Class<?> configClass;

    private AuthorizeConfig() {
    }

    public static void setClass(Class<?> clazz) {
        configClass = clazz;
    }

}
