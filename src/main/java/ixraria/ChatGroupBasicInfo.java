/*
 * Describes one chat group as a JCE struct on tags 0 to 6: id, owner as a Creator, title,
 * description, member count, avatar, and whether the user is in the group. writeTo and readFrom
 * walk the same tags in order; output skips null references, and input treats every tag as
 * optional. The nested owner is decoded with the help of the static cache_groupOwner prototype.
 * The constructors fill a growing leading run of fields in tag order.
 */
package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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

    public ChatGroupBasicInfo(String groupId, Creator groupOwner, String groupTitle, String groupDesc, int groupMemberCount, String groupAvatar, boolean userInGroup) {
        this.groupId = groupId;
        this.groupOwner = groupOwner;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.groupMemberCount = groupMemberCount;
        this.groupAvatar = groupAvatar;
        this.userInGroup = userInGroup;
    }

    /**
     * groupOwner starts as null, so a fresh instance writes no tag 1, while the string fields
     * start as "" and are written.
     */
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
     * userInGroup defaults to true, not false, so a default-constructed group counts the user as a
     * member, and readFrom keeps true when tag 6 is absent.
     */
    public boolean userInGroup = true;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != groupId) {
            _os.write(groupId, 0);
        }
        if (null != groupOwner) {
            _os.write(groupOwner, 1);
        }
        if (null != groupTitle) {
            _os.write(groupTitle, 2);
        }
        if (null != groupDesc) {
            _os.write(groupDesc, 3);
        }
        // groupMemberCount and userInGroup are primitives, so they are always written, even at 0
        // or false.
        _os.write(groupMemberCount, 4);
        if (null != groupAvatar) {
            _os.write(groupAvatar, 5);
        }
        _os.write(userInGroup, 6);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        groupId = _is.readString(0, false);
        // cache_groupOwner tells the reader to decode tag 1 as a Creator, and the cast relies on
        // that.
        groupOwner = (Creator) _is.read(cache_groupOwner, 1, false);
        groupTitle = _is.readString(2, false);
        groupDesc = _is.readString(3, false);
        // Primitive reads fall back to the current field value, so a missing tag 4 leaves
        // groupMemberCount unchanged.
        groupMemberCount = _is.read(this.groupMemberCount, 4, false);
        groupAvatar = _is.readString(5, false);
        userInGroup = _is.read(this.userInGroup, 6, false);
    }

    public static Creator cache_groupOwner;

    static {
        cache_groupOwner = new Creator();
    }
}
