/*
 * Room type codes held as int constants: 0 not found, 1 KTV and 2 live.
 */
package com.lordaren.lib_webbridge.api.wesing.wSRoom;

/**
 * Bridge RoomType
 */
public interface RoomType {

    int notFound = 0;

    int ktv = 1;

    int live = 2;

}
