/*
 * Request for doActionJumpToShare. The Long fields type, uUid, iRank, uSingPower and isGlobal
 * default to 0, and the string fields default to null, so a key missing from the JSON keeps that
 * default.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class JumpToShareReq extends CallbackNameHolder {
    public Long type = 0L;
    public Long uUid = 0L;
    public String strNick;
    public String strPicUrl;
    public Long iRank = 0L;
    public String strSingerName;
    public String strSingerPic;
    public Long uSingPower = 0L;
    public String strRaceTrackName;
    public String strRaceTrackPic;
    public String shareUrl;
    public String strStarRank;
    public String strStarRankIcon;
    public Long isGlobal = 0L;
    public String city;
}
