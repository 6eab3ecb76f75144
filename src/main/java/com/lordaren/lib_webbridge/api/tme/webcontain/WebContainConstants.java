package com.lordaren.lib_webbridge.api.tme.webcontain;

/**
 * Final and declares no constants, so nothing here is referenced yet.
 */
public final class WebContainConstants {
}
