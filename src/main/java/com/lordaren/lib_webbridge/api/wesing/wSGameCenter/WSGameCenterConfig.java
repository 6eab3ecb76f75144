/*
 * Declares an empty final class with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.wesing.wSGameCenter;

public final class WSGameCenterConfig {
}
