/*
 * Request naming a target by relation, identify, room and show ids, with uid and actionType
 * defaulting to 0. Its iRelationId is a String, unlike the Long of the richer-info classes.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class InviteOldAnchorPkReq extends CallbackNameHolder {
    public String iRelationId;
    public String strIdentifyId;
    public String roomId;
    public String showid;
    public Long uid = 0L;
    public Long actionType = 0L;
}
