package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseModel;

/**
 * All four fields start at 0L, so an unset date reads as zeros.
 */
public class BirthInfo extends BaseModel {
    public Long cIsLunar = 0L;
    public Long nBirthYear = 0L;
    public Long cBirthMon = 0L;
    public Long cBirthDay = 0L;
}
