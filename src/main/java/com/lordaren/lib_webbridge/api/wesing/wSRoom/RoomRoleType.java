/*
 * Role codes held as int constants, numbered 1 to 5 from room owner down to normal user.
 */
package com.lordaren.lib_webbridge.api.wesing.wSRoom;

/**
 * Bridge RoomRoleType
 */
public interface RoomRoleType {

    int roomOwner = 1;

    int host = 2;

    int admin = 3;

    int singer = 4;

    int normalUser = 5;

}
