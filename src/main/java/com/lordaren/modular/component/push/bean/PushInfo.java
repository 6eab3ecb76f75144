/*
 * Holds one push message as public mutable fields. It implements java.io.Serializable, so an
 * instance can be written and read back as a whole.
 */
package com.lordaren.modular.component.push.bean;

import java.io.Serializable;

/**
 * 推送消息数据模型
 */
public class PushInfo implements Serializable {
    public int Type;
    public long Time;
    public long Uid;
    /**
     * pushId and pushType start at -1 rather than 0, so an instance whose fields are never
     * assigned keeps -1.
     */
    public long pushId = -1;
    public long pushType = -1;
    public String Content;
    public String Title;
    public String wnsPushId;
    public String wnsSendTime;
    public String wnsTag;
    public String thirdPartyMessageId;
    public String ext;
    public String Url;
    public String Image;
    public String BigImage;
    public String PureImage;
    public int PushStyle;
    public int notifyId;
    public int MutableContent;
    public int Badge_number;
    public int from;
    public int Mandatory;
    public long notifyTime;
    /**
     * originData and customData are transient, so Java serialization drops them. After
     * deserialization they are null, not the empty string that customData starts with.
     */
    public transient byte[] originData;
    public transient String customData = "";
    public boolean NeedCache;
}
