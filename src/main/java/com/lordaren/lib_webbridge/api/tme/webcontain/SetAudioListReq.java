/*
 * Audio-list request: a Long whiteList and a String list both start empty, and mute starts at 0L.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

//    音频流全量同步
public class SetAudioListReq extends CallbackNameHolder {
    public ArrayList<Long> whiteList = new ArrayList<>();
    public ArrayList<String> list = new ArrayList<>();
    public Long mute = 0L;
}
