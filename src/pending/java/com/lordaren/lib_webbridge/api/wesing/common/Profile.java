package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseModel;

public class Profile extends BaseModel {
    public String uid;
    /**
     * A String here, unlike the Long photo_time_stamp fields elsewhere.
     */
    public String timestamp;
    public String nick;
}
