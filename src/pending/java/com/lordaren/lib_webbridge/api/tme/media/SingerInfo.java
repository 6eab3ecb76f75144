package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseModel;

/**
 * No field has a default, so the two Long type fields are null until set.
 */
public class SingerInfo extends BaseModel {
    /**
     * 用户uid
     */
    public String uid;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 虚拟形象avatar
     */
    public String virtualAvatar;

    /**
     * 合唱/pk
     */
    public Long oprSingType;

    /**
     * 独唱/全程/下段
     */
    public Long oprSectionType;
}
