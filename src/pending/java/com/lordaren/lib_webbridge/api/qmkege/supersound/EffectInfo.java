package com.lordaren.lib_webbridge.api.qmkege.supersound;

import web.bridge.BaseModel;

/**
 * select and type both start at 0L.
 */
public class EffectInfo extends BaseModel {
    public Long select = 0L;
    public Long type = 0L;
}
