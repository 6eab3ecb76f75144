/*
 * Final class with no members, state or behavior.
 */
package com.lordaren.lib_webbridge.api.tmebase.hpm;

public final class HpmEmptyHolder {
}
