/*
 * Empty final class with no members; it holds no state or behavior.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

public final class KtvRoomPlaceholder {
}
