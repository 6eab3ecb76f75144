/*
 * Gson fills this from the "follow" payload; the inherited callback field names the web reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.followGuide;

import web.bridge.CallbackNameHolder;

public class FollowReq extends CallbackNameHolder {

    public Boolean follow;

}
