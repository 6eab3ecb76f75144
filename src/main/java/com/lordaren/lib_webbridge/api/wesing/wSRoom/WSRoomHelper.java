package com.lordaren.lib_webbridge.api.wesing.wSRoom;

/**
 * WSRoomHelper
 */
public final class WSRoomHelper {
}
