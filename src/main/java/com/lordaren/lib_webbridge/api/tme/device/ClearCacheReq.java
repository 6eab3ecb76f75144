/*
 * Request for the clear-cache action: the inherited callback name plus an untyped file list that
 * starts empty rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class ClearCacheReq extends CallbackNameHolder {
    /**
     * 自定义的需要清除的文件列表
     */
    public ArrayList<Object> files=new ArrayList<>();
}
