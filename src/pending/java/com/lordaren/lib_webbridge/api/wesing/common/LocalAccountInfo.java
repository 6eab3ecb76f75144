package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseModel;

public class LocalAccountInfo extends BaseModel {

    /**
     * type has no default and stays null; photo_time_stamp defaults to 0L.
     */
    public Long type;
    public Long photo_time_stamp = 0L;
    public String uid;
    public String nickname;
    public String account;

}
