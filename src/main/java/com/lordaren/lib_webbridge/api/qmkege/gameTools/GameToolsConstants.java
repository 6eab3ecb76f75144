/*
 * Declares no constants or members; being final, it cannot be subclassed.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameTools;

public final class GameToolsConstants {
}
