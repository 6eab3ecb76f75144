package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//  全体麦克风状态更新 changeMicStatus
public class UpdateMicStatusReq extends CallbackNameHolder {
    public Boolean enable;//【boolean】麦克风图标是否可用，true 可用，false禁用
    /**
     * show is typed String while enable is a Boolean, so compare show as text.
     */
    public String show;//【boolean】麦克风图标是否显示，true 显示，false隐藏
}
