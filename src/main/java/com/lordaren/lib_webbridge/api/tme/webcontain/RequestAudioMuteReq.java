/*
 * Mute request holding a list of target uins, empty by default, plus one mute string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

//    远端麦位mute状态设置
public class RequestAudioMuteReq extends CallbackNameHolder {
    public ArrayList<String> targetUin = new ArrayList<>();
    public String mute;
}
