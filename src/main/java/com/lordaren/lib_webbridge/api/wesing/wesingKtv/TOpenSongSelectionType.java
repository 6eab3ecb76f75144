/*
 * Enum with two constants in the order ROOM_PK then ROOM_SING_RANK_LIST, so their ordinals are 0
 * and 1.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

public enum TOpenSongSelectionType {
    ROOM_PK,//房间PK
    ROOM_SING_RANK_LIST, //房间排行榜
}
