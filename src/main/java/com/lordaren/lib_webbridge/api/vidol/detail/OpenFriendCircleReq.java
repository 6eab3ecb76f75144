/*
 * Payload for the open-friend-circle action, carrying a robot id and a toast string.
 */
package com.lordaren.lib_webbridge.api.vidol.detail;

import web.bridge.CallbackNameHolder;

public class OpenFriendCircleReq extends CallbackNameHolder {
    public String robotid;
    public String toast;
}
