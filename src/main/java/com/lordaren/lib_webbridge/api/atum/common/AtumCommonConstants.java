/*
 * Final class with no members, so it holds no constants and cannot be extended.
 */
package com.lordaren.lib_webbridge.api.atum.common;

public final class AtumCommonConstants {
}
