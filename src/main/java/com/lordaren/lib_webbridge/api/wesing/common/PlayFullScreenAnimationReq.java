/*
 * Request describing a full-screen animation: title, description, animation URL, jump URL and an
 * isInRoom flag, all null until set.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class PlayFullScreenAnimationReq extends CallbackNameHolder {
    public String title;
    public String desc;
    public String animationUrl;
    public String jumpUrl;
    public Boolean isInRoom;
}
