/*
 * Jce struct of nine tagged fields, tags 0 through 8, describing a group: ID, title, description,
 * two int flags, a list of long IDs, an avatar string, a member count and a nested AvatarInfo.
 * readFrom decodes every tag as optional, taking the list and nested-struct shapes from static
 * prototypes built once in the static initializer. writeTo emits the tags in ascending order,
 * skipping null references but always writing the three ints. Each constructor fills the leading
 * fields in tag order and gives the rest the same defaults as the no-arg constructor.
 */
package dravivik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupBaseInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Prototype list with one 0L entry so the reader decodes tag 5 as a list of Long values.
     */
    public static ArrayList<Long> cache_groupAvatarUID;
    /**
     * Prototype that tells the reader which struct type tag 8 holds.
     */
    public static AvatarInfo cache_avatarInfo;
    public int enterGroupAudit;
    public int groupMemberCount;
    public int isPublic;
    @Nullable
    public String groupID;
    @Nullable
    public String groupTitle;
    @Nullable
    public String groupDesc;
    @Nullable
    public ArrayList<Long> groupAvatarUID;
    @Nullable
    public String groupAvatar;
    @Nullable
    public AvatarInfo avatarInfo;

    static {
        (GroupBaseInfo.cache_groupAvatarUID = new ArrayList<Long>()).add(0L);
        GroupBaseInfo.cache_avatarInfo = new AvatarInfo();
    }

    /**
     * Defaults are empty strings, zero ints and a null list and nested struct, so a fresh instance
     * writes tags 0 to 4, 6 and 7 and omits 5 and 8.
     */
    public GroupBaseInfo() {
        this.groupID = "";
        this.groupTitle = "";
        this.groupDesc = "";
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.groupMemberCount = 0;
        this.avatarInfo = null;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each read passes false as the required flag, so a missing tag does not fail the decode;
        // the string reads take no fallback value, so a field's earlier value is not carried over.
        this.groupID = jceInputStream.readString(0, false);
        this.groupTitle = jceInputStream.readString(1, false);
        this.groupDesc = jceInputStream.readString(2, false);
        // For ints the current field value is passed as the fallback, so an absent tag leaves the
        // field as it was before readFrom.
        this.isPublic = jceInputStream.read(this.isPublic, 3, false);
        this.enterGroupAudit = jceInputStream.read(this.enterGroupAudit, 4, false);
        // Unchecked cast; the element type comes from the prototype list, not from this line.
        this.groupAvatarUID = (ArrayList<Long>) jceInputStream.read(GroupBaseInfo.cache_groupAvatarUID, 5, false);
        this.groupAvatar = jceInputStream.readString(6, false);
        this.groupMemberCount = jceInputStream.read(this.groupMemberCount, 7, false);
        this.avatarInfo = (AvatarInfo) jceInputStream.read(GroupBaseInfo.cache_avatarInfo, 8, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Null strings are skipped rather than written, so the reader sees the tag as absent and
        // reads it as not present.
        final String groupID = this.groupID;
        if (groupID != null) {
            jceOutputStream.write(groupID, 0);
        }
        final String groupTitle = this.groupTitle;
        if (groupTitle != null) {
            jceOutputStream.write(groupTitle, 1);
        }
        final String groupDesc = this.groupDesc;
        if (groupDesc != null) {
            jceOutputStream.write(groupDesc, 2);
        }
        // Ints have no null state, so tags 3, 4 and 7 are written every time, even when zero.
        jceOutputStream.write(this.isPublic, 3);
        jceOutputStream.write(this.enterGroupAudit, 4);
        final ArrayList<Long> groupAvatarUID = this.groupAvatarUID;
        if (groupAvatarUID != null) {
            jceOutputStream.write(groupAvatarUID, 5);
        }
        final String groupAvatar = this.groupAvatar;
        if (groupAvatar != null) {
            jceOutputStream.write(groupAvatar, 6);
        }
        jceOutputStream.write(this.groupMemberCount, 7);
        final AvatarInfo avatarInfo = this.avatarInfo;
        if (avatarInfo != null) {
            jceOutputStream.write(avatarInfo, 8);
        }
    }

    /**
     * Sets only the ID; every other field keeps the no-arg defaults.
     */
    public GroupBaseInfo(final String groupID) {
        this.groupTitle = "";
        this.groupDesc = "";
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.groupMemberCount = 0;
        this.avatarInfo = null;
        this.groupID = groupID;
    }

    /**
     * Sets ID and title; the description and later fields keep their defaults.
     */
    public GroupBaseInfo(final String groupID, final String groupTitle) {
        this.groupDesc = "";
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.groupMemberCount = 0;
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
    }

    public GroupBaseInfo(final String groupID, final String groupTitle, final String groupDesc) {
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.groupMemberCount = 0;
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
    }

    /**
     * Sets the first four fields; tags 4 to 8 keep their defaults.
     */
    public GroupBaseInfo(final String groupID, final String groupTitle, final String groupDesc, final int isPublic) {
        this.enterGroupAudit = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.groupMemberCount = 0;
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
    }

    public GroupBaseInfo(final String groupID, final String groupTitle, final String groupDesc, final int isPublic, final int enterGroupAudit) {
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.groupMemberCount = 0;
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
    }

    /**
     * The list is stored by reference; passing null keeps tag 5 out of the output.
     */
    public GroupBaseInfo(final String groupID, final String groupTitle, final String groupDesc, final int isPublic, final int enterGroupAudit, final ArrayList<Long> groupAvatarUID) {
        this.groupAvatar = "";
        this.groupMemberCount = 0;
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.groupAvatarUID = groupAvatarUID;
    }

    public GroupBaseInfo(final String groupID, final String groupTitle, final String groupDesc, final int isPublic, final int enterGroupAudit, final ArrayList<Long> groupAvatarUID, final String groupAvatar) {
        this.groupMemberCount = 0;
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.groupAvatarUID = groupAvatarUID;
        this.groupAvatar = groupAvatar;
    }

    public GroupBaseInfo(final String groupID, final String groupTitle, final String groupDesc, final int isPublic, final int enterGroupAudit, final ArrayList<Long> groupAvatarUID, final String groupAvatar, final int groupMemberCount) {
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.groupAvatarUID = groupAvatarUID;
        this.groupAvatar = groupAvatar;
        this.groupMemberCount = groupMemberCount;
    }

    /**
     * Full constructor: assigns all nine fields as given, with no null checks, so null strings
     * here are later dropped by writeTo.
     */
    public GroupBaseInfo(final String groupID, final String groupTitle, final String groupDesc, final int isPublic, final int enterGroupAudit, final ArrayList<Long> groupAvatarUID, final String groupAvatar, final int groupMemberCount, final AvatarInfo avatarInfo) {
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.groupAvatarUID = groupAvatarUID;
        this.groupAvatar = groupAvatar;
        this.groupMemberCount = groupMemberCount;
        this.avatarInfo = avatarInfo;
    }
}
