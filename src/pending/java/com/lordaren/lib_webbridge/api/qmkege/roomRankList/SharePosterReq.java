package com.lordaren.lib_webbridge.api.qmkege.roomRankList;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

/**
 * Poster data sent by the page. iRankIndex, uChrousScore and uChrousNum start at 0, vecSingerInfo
 * starts empty, and the other fields start null.
 */
public class SharePosterReq extends CallbackNameHolder {
    public String strMid;
    public String strDate;
    public String strSongName;
    public String strRoomName;
    public String strChrousId;
    public Long UserRankType;
    public Long rankType;
    public SingerInfo stUserInfo;
    public Long iRankIndex = 0L;
    public String strCoverUrl;
    public Long uChrousScore = 0L;
    public Long uChrousNum = 0L;
    public ArrayList<SingerInfo> vecSingerInfo = new ArrayList<>();
    public String scheme;

    public SharePosterReq() {
    }
}
