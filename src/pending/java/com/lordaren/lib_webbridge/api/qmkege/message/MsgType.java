package com.lordaren.lib_webbridge.api.qmkege.message;

import java.util.ArrayList;

import web.bridge.BaseModel;

/**
 * Entry in ComplexRsp.list. Both lists start empty, not null, and line starts at 0.
 */
public class MsgType extends BaseModel {

    public String msg;

    public Long line = 0L;

    public ArrayList<String> url = new ArrayList<>();

    public ArrayList<ExtInfo> arr = new ArrayList<>();

}
