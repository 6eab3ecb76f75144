/*
 * Declares an empty final class with no members.
 */
package com.lordaren.lib_webbridge.api.qmkege.safety;

public final class SafetyPlaceholder {
}
