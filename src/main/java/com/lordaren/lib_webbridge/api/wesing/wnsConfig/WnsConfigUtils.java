/*
 * Declares WnsConfigUtils as a final class with no members.
 */
package com.lordaren.lib_webbridge.api.wesing.wnsConfig;

public final class WnsConfigUtils {
}
