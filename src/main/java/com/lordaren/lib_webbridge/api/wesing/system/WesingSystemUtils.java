/*
 * Final class that declares no members and cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.wesing.system;

public final class WesingSystemUtils {
}
