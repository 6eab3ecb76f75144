/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

public final class ActivityHostApi {

}
