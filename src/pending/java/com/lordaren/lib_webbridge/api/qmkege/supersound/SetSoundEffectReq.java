package com.lordaren.lib_webbridge.api.qmkege.supersound;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

/**
 * list starts as an empty ArrayList rather than null.
 */
public class SetSoundEffectReq extends CallbackNameHolder {
    public ArrayList<EffectInfo> list = new ArrayList<>();
}
