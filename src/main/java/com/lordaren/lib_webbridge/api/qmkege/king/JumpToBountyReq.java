/*
 * Request for doActionJumpToBounty; all five fields are strings and stay null when absent from the
 * JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class JumpToBountyReq extends CallbackNameHolder {
    public String songmid;
    public String songname;
    public String gameid;
    public String from;
    public String fromtype;
}
