package com.lordaren.lib_webbridge.api.qmkege.message;

import web.bridge.BaseModel;

/**
 * Leaf model shared by ExtData and MsgType.arr. Its time starts at 0 when built here.
 */
public class ExtInfo extends BaseModel {

    public String name;

    public Long time = 0L;

}
