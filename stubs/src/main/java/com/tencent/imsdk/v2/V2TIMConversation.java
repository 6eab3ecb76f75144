// Stand-in for the Tencent IM SDK (the maker's): a group's conversation as the user sees it.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation implements Cloneable {
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    String groupID;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    V2TIMMessage lastMessage;
    List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();

    public String getConversationID() { return conversationID; }
    public int getType() { return V2TIM_GROUP; }
    public String getGroupID() { return groupID; }
    public String getShowName() { return showName; }
    public String getFaceUrl() { return faceUrl; }
    public int getUnreadCount() { return unreadCount; }
    public boolean isPinned() { return pinned; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public List<V2TIMGroupAtInfo> getGroupAtInfoList() { return groupAtInfoList; }

    /** The conversation as it stands now: the service hands out copies, so one handed out keeps what it was told. */
    V2TIMConversation copy() {
        try {
            return (V2TIMConversation) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
