/*
 * Declares an empty final class with no fields, methods or constants.
 */
package com.lordaren.lib_webbridge.api.vidol.common;

public final class VirtualIdolCommonConstants {}
