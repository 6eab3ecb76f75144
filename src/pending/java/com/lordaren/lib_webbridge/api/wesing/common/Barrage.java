package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseModel;

/**
 * Barrage payload carried by WsSendBarrageReq, with nested sender, receiver, gift and style.
 */
public class Barrage extends BaseModel {
    public String id;
    public Profile send_user;
    public Profile recv_user;
    public String bless_text;
    public Gift gift;
    public BarrageStyle base_style;
}
