/*
 * Declares a final class with an empty body and no fields or methods.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

public final class IdGenerator {
}
