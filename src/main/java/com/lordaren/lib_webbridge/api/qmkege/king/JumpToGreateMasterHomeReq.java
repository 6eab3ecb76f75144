/*
 * Request for doActionJumpToGreateMasterHome; uid is kept as a string.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class JumpToGreateMasterHomeReq extends CallbackNameHolder {
    public String uid;
}
