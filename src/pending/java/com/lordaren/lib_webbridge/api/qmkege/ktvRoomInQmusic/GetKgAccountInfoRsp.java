package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseResponse;

/**
 * uid, gender and avatarTimestamp start at 0. loginType and the three nested info objects start
 * null, so check them before use.
 */
public class GetKgAccountInfoRsp extends BaseResponse {

    /**
     * k歌 uid
     */
    public Long uid = 0L;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 登录类型
     */
    public Long loginType;

    /**
     * 性别
     */
    public Long gender = 0L;

    /**
     * 头像时间戳
     */
    public Long avatarTimestamp = 0L;

    /**
     * 地址信息
     */
    public GetKgAccountInfoRspAddrInfo addrInfo;

    /**
     * 生日信息
     */
    public GetKgAccountInfoRspBirthInfo birthInfo;

    /**
     * vip 等级信息
     */
    public GetKgAccountInfoRspVipInfo vipInfo;
}
