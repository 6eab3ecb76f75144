/*
 * Play mode codes held as int constants: 0 is normal and 1 is game.
 */
package com.lordaren.lib_webbridge.api.wesing.wSRoom;

/**
 * Bridge RoomPlayMode
 */
public interface RoomPlayMode {

    int normal = 0;

    int game = 1;

}
