/*
 * Declares an empty final class; nothing in it can be called or stored.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

public final class CommonDialog {
}
