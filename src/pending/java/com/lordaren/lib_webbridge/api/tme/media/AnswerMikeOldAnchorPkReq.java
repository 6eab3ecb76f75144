package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

/**
 * acceptOrNot starts at 0L; the richer info comes both as a string and as an object.
 */
public class AnswerMikeOldAnchorPkReq extends CallbackNameHolder {
    public Long acceptOrNot = 0L;
    public String richerInfoToString;
    public AnswerMikeApplyRicherInfoReq richerInfo;
}
