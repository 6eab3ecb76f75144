package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Group summary with numbers 0 through 6, where groupOwner at 1 is a nested Creator.
 * groupMemberCount and userInGroup are always written, and the other fields only when non-null.
 */
public final class ChatGroupBasicInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public ChatGroupBasicInfo() {

    }

    public ChatGroupBasicInfo(String groupId) {
        this.groupId = groupId;
    }

    public ChatGroupBasicInfo(String groupId, Creator groupOwner) {
        this.groupId = groupId;
        this.groupOwner = groupOwner;
    }

    public ChatGroupBasicInfo(String groupId, Creator groupOwner, String groupTitle) {
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.groupTitle = groupTitle;
    }

    public ChatGroupBasicInfo(String groupId, Creator groupOwner, String groupTitle, String groupDesc) {
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
    }

    public ChatGroupBasicInfo(String groupId, Creator groupOwner, String groupTitle, String groupDesc, int groupMemberCount) {
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.groupMemberCount = groupMemberCount;
    }

    public ChatGroupBasicInfo(String groupId, Creator groupOwner, String groupTitle, String groupDesc, int groupMemberCount, String groupAvatar) {
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.groupMemberCount = groupMemberCount;
        this.groupAvatar = groupAvatar;
    }

    /**
     * Only this longest constructor sets userInGroup, and every shorter one leaves it true.
     */
    public ChatGroupBasicInfo(String groupId, Creator groupOwner, String groupTitle, String groupDesc, int groupMemberCount, String groupAvatar, boolean userInGroup) {
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.groupMemberCount = groupMemberCount;
        this.groupAvatar = groupAvatar;
        this.userInGroup = userInGroup;
    }

    @Nullable
    public String groupId = "";
    @Nullable
    public Creator groupOwner = null;
    @Nullable
    public String groupTitle = "";
    @Nullable
    public String groupDesc = "";
    public int groupMemberCount = 0;
    @Nullable
    public String groupAvatar = "";
    /**
     * Unlike the other fields, this defaults to true, so a newly built object reports membership
     * until it is set otherwise.
     */
    public boolean userInGroup = true;

    @Override
    public void writeTo(d_2 _os) {
        if (null != groupId) {
            _os.m(groupId, 0);
        }
        if (null != groupOwner) {
            _os.k(groupOwner, 1);
        }
        if (null != groupTitle) {
            _os.m(groupTitle, 2);
        }
        if (null != groupDesc) {
            _os.m(groupDesc, 3);
        }
        _os.i(groupMemberCount, 4);
        if (null != groupAvatar) {
            _os.m(groupAvatar, 5);
        }
        _os.q(userInGroup, 6);
    }

    @Override
    public void readFrom(c_2 _is) {
        groupId = _is.y(0, false);
        groupOwner = (Creator) _is.g(cache_groupOwner, 1, false);
        groupTitle = _is.y(2, false);
        groupDesc = _is.y(3, false);
        groupMemberCount = _is.e(this.groupMemberCount, 4, false);
        groupAvatar = _is.y(5, false);
        // The current value is passed in first, so on a fresh object that argument is true, not
        // false.
        userInGroup = _is.j(this.userInGroup, 6, false);
    }

    public static Creator cache_groupOwner;

    static {
        // Template Creator passed to the reader for groupOwner at number 1.
        cache_groupOwner = new Creator();
    }
}
