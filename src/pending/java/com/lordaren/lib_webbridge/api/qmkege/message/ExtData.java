package com.lordaren.lib_webbridge.api.qmkege.message;

import web.bridge.BaseModel;

/**
 * Nested entry for ComplexReq. Its time starts at 0 when built here, while extInfo has no default.
 */
public class ExtData extends BaseModel {

    public String name;

    public ExtInfo extInfo;

    public Long time = 0L;

}
