/*
 * An empty final class with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.tme.font;

public final class FontModule {
}
