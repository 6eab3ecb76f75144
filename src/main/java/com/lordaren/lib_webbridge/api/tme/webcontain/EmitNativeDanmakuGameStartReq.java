/*
 * Holds a danmaku game start event with snake_case field names; app_id and game_id are numbers
 * starting at 0, and the rest are strings.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 弹幕游戏开始
 */
public class EmitNativeDanmakuGameStartReq extends CallbackNameHolder {

    public Long app_id = 0L;
    public String project_id;
    public String application_id;
    public String application_version_id;
    public Long game_id = 0L;
    public String name;
    public String logo;
    public String note;
    public String desc;
}
