/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

public final class UrlParamParser {
}
