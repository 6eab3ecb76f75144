// Stand-in for the Tencent IM SDK (the maker's): a message, with the one element its type names.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    String msgID;
    String sender;
    String nickName;
    String nameCard;
    String faceUrl;
    String groupID;
    boolean self;
    long timestamp;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMGroupTipsElem groupTipsElem;
    String cloudCustomData;

    public String getMsgID() { return msgID; }
    public String getSender() { return sender; }
    public String getNickName() { return nickName; }
    public String getNameCard() { return nameCard; }
    public String getFaceUrl() { return faceUrl; }
    public String getGroupID() { return groupID; }
    public boolean isSelf() { return self; }
    /** Seconds since the epoch, as the server stamped it. */
    public long getTimestamp() { return timestamp; }
    public int getElemType() { return elemType; }
    public V2TIMTextElem getTextElem() { return textElem; }
    public V2TIMCustomElem getCustomElem() { return customElem; }
    public V2TIMGroupTipsElem getGroupTipsElem() { return groupTipsElem; }
    public String getCloudCustomData() { return cloudCustomData; }
    public void setCloudCustomData(String data) { cloudCustomData = data; }
}
