package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseModel;

/**
 * kg账号登录信息
 */
public class KgLoginInfo extends BaseModel {

    /**
     * kgudid, openid, openkey and uid are Strings that start null. opentype starts at 0, and
     * kgSdkLoginStatus starts null.
     */
    public String kgudid;

    /**
     * 登录信息
     */
    public String openid;

    /**
     * 登录信息
     */
    public String openkey;

    /**
     * 登录信息
     */
    public Long opentype = 0L;

    /**
     * k歌 uid
     */
    public String uid;

    /**
     * kg sdk登录状态
     */
    public Long kgSdkLoginStatus;
}
