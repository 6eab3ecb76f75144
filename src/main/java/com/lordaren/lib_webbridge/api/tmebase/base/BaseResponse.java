/*
 * Declares a final class that has no members; it holds no state and no behavior.
 */
package com.lordaren.lib_webbridge.api.tmebase.base;

public final class BaseResponse {
}
