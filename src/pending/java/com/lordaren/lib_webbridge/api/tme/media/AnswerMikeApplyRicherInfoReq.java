package com.lordaren.lib_webbridge.api.tme.media;

import java.util.HashMap;

import web.bridge.CallbackNameHolder;

/**
 * Describes the user on the other side of a mike request. Numeric fields start at 0L, so an unset
 * number reads as 0, while String, Boolean, map and object fields stay null. The field list is the
 * same as InviteAnchorRicherInfoReq's.
 */
public class AnswerMikeApplyRicherInfoReq extends CallbackNameHolder {
    public String nick;
    public String avatarUrl;
    public String strMuid;
    public String strIdentifyId;
    public String strShowId;
    public String strRoomId;
    public String strPkId;
    public Long uid = 0L;
    public Long timestamp = 0L;
    public Long iStatus = 0L;
    public Long cGender = 0L;
    public Long uTotalStar = 0L;
    public Long iConnStatus = 0L;
    public Long iOpenCameraOrNot = 0L;
    public Long iDuration = 0L;
    public Long uTreasure = 0L;
    public Long uTreasureLevel = 0L;
    public Long uPos = 0L;
    public Long uStatus = 0L;
    public Long uYearStatus = 0L;
    public Long uVipLevel = 0L;
    public String strDesc;
    public Long uFollow = 0L;
    public Long iMemberNum = 0L;
    public Long iPVNum = 0L;
    public Long iUsePVNum = 0L;
    public Long iFansNum = 0L;
    public Long iMikeType = 0L;
    public Long iIsTreasureInvisible = 0L;
    public Long iRelationId = 0L;
    public String strNum;
    public Long iCrossMikeRole = 0L;
    public Long iWinRatio = 0L;
    public Long iExtraOption = 0L;
    public Long uPropsNum = 0L;
    public Long iAgileGameOption = 0L;
    public Long iTransformType = 0L;
    public Long iConnScreenType = 0L;
    public Long iPKExtraMask = 0L;
    public Long lPopularity = 0L;
    public Long iPKExtraMask2 = 0L;
    public Long uMultiMikeScreenPos = 0L;
    /**
     * Unlike the numeric fields, this has no default and is null rather than false when unset.
     */
    public Boolean bIsMultiMikeHost;
    public Long iDstSdkType = 0L;
    public String strMikeKingHeadwearUrl;
    public BirthInfo stBirthInfo;
    public RicherAudienceExtraVO stAudienceExtraVO;
    public HashMap mapAuth;
    public HashMap mapSig;
    public AddrId stAddrId;
    public RoomStreamGearInfo stRoomStreamGearInfo;
}
