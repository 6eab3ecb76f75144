/*
 * Three int codes, 0 to 2, for the user's place relative to the list.
 */
package com.lordaren.lib_webbridge.api.qmkege.roomRankList;

/**
 * @desc "用户排名类型"
 */
public interface UserRankType {
    int TYPE_USER_RANK_ON_LIST = 0;
    int TYPE_USER_RANK_NOT_ON_LIST = 1;
    int TYPE_USER_RANK_NOT_JOIN = 2;
}
