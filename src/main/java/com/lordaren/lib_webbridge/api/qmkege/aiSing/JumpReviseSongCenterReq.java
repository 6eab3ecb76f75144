/*
 * Jump request whose five fields, iType and appId included, are all strings that stay null unless
 * set.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class JumpReviseSongCenterReq extends CallbackNameHolder {
    public String songMid;
    public String id;
    public String strTrainTaskId;
    public String iType;
    public String appId;
}
