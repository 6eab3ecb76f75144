/*
 * Request for doActionJumpToGreateMasterShare. Numeric fields are boxed Longs defaulting to 0, so
 * Gson keeps those defaults when a key is missing, and string fields stay null.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class JumpToGreateMasterShareReq extends CallbackNameHolder {
    public Long type = 0L;
    public Long uUid = 0L;
    public String strNick;
    public String strCover;
    public Long iRank = 0L;
    public String songName;
    public String singerName;
    public Long cupType = 0L;
    public Long cupCount = 0L;
    public Long songPoint = 0L;
}
