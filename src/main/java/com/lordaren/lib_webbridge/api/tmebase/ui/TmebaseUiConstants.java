/*
 * Declares an empty final class that holds no members or code.
 */
package com.lordaren.lib_webbridge.api.tmebase.ui;

public final class TmebaseUiConstants {
}
