/*
 * Final class declaring no fields or methods.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

public final class GameFloatHelper {
}
