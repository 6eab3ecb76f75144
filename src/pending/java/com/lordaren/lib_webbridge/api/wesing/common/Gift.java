package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseModel;

public class Gift extends BaseModel {

    /**
     * Numeric fields default to 0L; name and logo default to null.
     */
    public Long gift_id = 0L;
    public Long gift_num = 0L;
    public Long price = 0L;
    public String name;
    public String logo;
}
