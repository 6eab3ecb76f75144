/*
 * Declares an empty final class with no members or behaviour.
 */
package com.lordaren.lib_webbridge.api.qmkege.badge;

public final class BadgeMarker {
}
