package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

/**
 * Holds info as a string next to the richer info object.
 */
public class InviteAnchor2Req extends CallbackNameHolder {
    public String info;
    public AnswerMikeApplyRicherInfoReq richerInfo;
}
