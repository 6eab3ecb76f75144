// Stand-in for the Tencent IM SDK (the maker's): a group tip, the element of the message that tells a
// group's members of a change (type 1 joined, 2 invited, 3 quit, 4 kicked, 7 group info changed).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupTipsElem {
    public static final int V2TIM_GROUP_TIPS_TYPE_JOIN = 1;
    public static final int V2TIM_GROUP_TIPS_TYPE_INVITE = 2;
    public static final int V2TIM_GROUP_TIPS_TYPE_QUIT = 3;
    public static final int V2TIM_GROUP_TIPS_TYPE_KICKED = 4;
    public static final int V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE = 7;

    int type;
    String groupID;
    V2TIMGroupMemberInfo opMember;
    List<V2TIMGroupMemberInfo> memberList;
    List<V2TIMGroupChangeInfo> groupChangeInfoList;

    public int getType() { return type; }
    public String getGroupID() { return groupID; }
    public V2TIMGroupMemberInfo getOpMember() { return opMember; }
    public List<V2TIMGroupMemberInfo> getMemberList() { return memberList; }
    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() { return groupChangeInfoList; }
}
