/*
 * Declares an empty final class with no members.
 */
package com.lordaren.lib_webbridge.api.qmkege.ugc;

public final class UgcPlaceholder {
}
