/*
 * Declares an empty final class that carries no fields and no methods.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

public final class IntimacyRankCardData {
}
