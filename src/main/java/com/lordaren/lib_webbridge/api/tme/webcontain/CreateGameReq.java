/*
 * Holds a create-room request. gameTags starts as an empty list, and ext, createParamsMap and
 * gameParamsMap are Object so they accept any JSON shape. Flags such as needCreateShow and
 * onlySave are strings, not booleans.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 创建房间
 */
public class CreateGameReq extends CallbackNameHolder {

    public java.util.ArrayList<String> gameTags = new java.util.ArrayList<>();
    public String gameModeID;
    public Object ext;
    public String gameAppID;
    public String gameName;
    public String subTitle;
    public String imageUrl;
    public Object createParamsMap;
    public Object gameParamsMap;
    public String costNum;
    public String needCreateShow;
    public String onlySave;
}
