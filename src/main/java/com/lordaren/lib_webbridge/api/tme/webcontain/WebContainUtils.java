/*
 * Final class with no members, so it provides no helpers.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

public final class WebContainUtils {
}
