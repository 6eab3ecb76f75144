package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.BaseModel;

public class MbData extends BaseModel {

    /**
     * loadResult defaults to 0; data and loadUrl start null.
     */
    public Long loadResult = 0L;
    public String data;
    public String loadUrl;
}
