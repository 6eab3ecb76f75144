package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseModel;

public class PlayerAudioVolume extends BaseModel {
    public String uid;
    /**
     * volume defaults to 0, while uid stays null unless set.
     */
    public Long volume = 0L;
}
