package com.lordaren.lib_webbridge.api.qmkege.roomRankList;

import web.bridge.BaseModel;

/**
 * One singer on the poster. uUserId starts at 0 and the strings start null.
 */
public class SingerInfo extends BaseModel {
    public String strNickName;
    public Long uUserId = 0L;
    public String strAvatarURL;

    public SingerInfo() {
    }
}
