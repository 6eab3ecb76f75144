/*
 * Final class with no members; it holds no logic.
 */
package com.lordaren.lib_webbridge.api.qmkege.record;

public final class RecordUtils {
}
