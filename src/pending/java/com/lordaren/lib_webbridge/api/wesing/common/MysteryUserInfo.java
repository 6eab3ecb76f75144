package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseModel;

public class MysteryUserInfo extends BaseModel {

    /**
     * Timestamp defaults to 0L; uid and nickname stay null until set.
     */
    public Long photo_time_stamp = 0L;
    public String uid;
    public String nickname;

}
