/*
 * Integer constants 1 and 2 naming two chorus ranking kinds.
 */
package com.lordaren.lib_webbridge.api.qmkege.roomRankList;

public interface ChorusRankType {
    int TYPE_KTV_CHORUS_ROOM_CHORUS_SCORE = 1;
    int TYPE_KTV_CHORUS_TOTAL_ROOM_SCORE = 2;
}
