/*
 * Gson-decoded payload of setTag, passed unchanged to GameRecordProxy.doActionSetTag. scheme
 * starts as an empty list when the field is absent.
 */
package com.lordaren.lib_webbridge.api.tme.gameRecord;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class SetTagReq extends CallbackNameHolder {

    public ArrayList<String> scheme = new ArrayList<>();
    public String name;//插入tag的名字
    public String tagId;//插入tag的id
    public String packageName;
}
