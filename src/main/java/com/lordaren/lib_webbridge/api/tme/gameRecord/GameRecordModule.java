/*
 * An empty final class with no fields or methods.
 */
package com.lordaren.lib_webbridge.api.tme.gameRecord;

public final class GameRecordModule {
}
