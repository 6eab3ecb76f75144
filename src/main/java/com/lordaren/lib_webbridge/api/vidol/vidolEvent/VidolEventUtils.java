/*
 * Declares a final class with no members, so it has no behaviour and cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

public final class VidolEventUtils {
}
