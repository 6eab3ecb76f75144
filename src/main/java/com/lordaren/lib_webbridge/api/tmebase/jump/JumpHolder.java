/*
 * An empty final class with no members, so it cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.tmebase.jump;

public final class JumpHolder {
}
