/*
 * Holds a group's basic record as exchanged over JCE: identity, title, description, public and
 * approval flags, owner, creation and update times, avatar member ids, avatar string and an
 * AvatarInfo struct. writeTo places the eleven fields on tags 0 to 10, and readFrom reads them
 * back from the same tags in the same order. The two static cache fields are shared by every
 * instance and serve only to tell the reader what shape tags 8 and 10 have. The constructors fill
 * a leading prefix of the fields in declaration order.
 */
package zenribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dravivik.AvatarInfo;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 群基础信息
 */
public final class GroupBaseInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list for decoding tag 8; it must hold a Long element so the reader can take the
     * list's element type from it.
     */
    public static ArrayList<Long> cache_groupAvatarUID = new ArrayList();
    /**
     * Default AvatarInfo handed to the reader as the type template for tag 10; it is created once
     * in the static block below.
     */
    public static AvatarInfo cache_avatarInfo;

    static {
        // Runs once when the class loads, before any readFrom, so both templates are ready
        // whenever decoding starts.
        cache_groupAvatarUID.add(0L);
        cache_avatarInfo = new AvatarInfo();
    }

    /**
     * 群ID
     */
    @Nullable
    public String groupID = "";

    /**
     * 群标题
     */
    @Nullable
    public String groupTitle = "";

    /**
     * 群描述
     */
    @Nullable
    public String groupDesc = "";

    /**
     * 是否是公开群 0-不是公开群，1-是公开群
     */
    public int isPublic = 0;

    /**
     * 入群是否需要申请
     * 0 - false, 1 - true
     */
    public int enterGroupAudit = 0;

    /**
     * 群主uid 字符串
     */
    @Nullable
    public String owner = "";

    /**
     * 群创建时间
     */
    public int createTs = 0;

    /**
     * 更新时间
     */
    public int updateTs = 0;

    /**
     * 头像uid
     */
    @Nullable
    public ArrayList<Long> groupAvatarUID = null;

    /**
     * 群头像
     */
    @Nullable
    public String groupAvatar = "";

    /**
     * 群头像信息
     */
    @Nullable
    public AvatarInfo avatarInfo = null;

    /**
     * Leaves every field at its initializer: strings empty, ints 0, and the avatar list and
     * avatarInfo null, so writing a fresh instance emits tags 0 to 7 and 9 but not 8 or 10.
     */
    public GroupBaseInfo() {
    }

    @Override
    public void writeTo(JceOutputStream ajce) {
        // Each nullable field is written only when non-null, otherwise its tag is missing from the
        // output; the ints are always written, giving tags 3, 4, 6 and 7 on every call.
        if (this.groupID != null) {
            ajce.write(this.groupID, 0);
        }
        if (this.groupTitle != null) {
            ajce.write(this.groupTitle, 1);
        }
        if (this.groupDesc != null) {
            ajce.write(this.groupDesc, 2);
        }
        ajce.write(this.isPublic, 3);
        ajce.write(this.enterGroupAudit, 4);
        if (this.owner != null) {
            ajce.write(this.owner, 5);
        }
        // createTs and updateTs are plain ints written as stored, with no conversion.
        ajce.write(this.createTs, 6);
        ajce.write(this.updateTs, 7);
        if (this.groupAvatarUID != null) {
            ajce.write(this.groupAvatarUID, 8);
        }
        if (this.groupAvatar != null) {
            ajce.write(this.groupAvatar, 9);
        }
        if (this.avatarInfo != null) {
            ajce.write(this.avatarInfo, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream ajce) {
        // Reads in tag order 0 to 10 with the required flag false, so absent tags do not throw;
        // each assignment replaces the field with what the reader returns.
        this.groupID = ajce.readString(0, false);
        this.groupTitle = ajce.readString(1, false);
        this.groupDesc = ajce.readString(2, false);
        // For int tags the current value is passed as the fallback, so a missing tag 3, 4, 6 or 7
        // keeps the value the instance already held.
        this.isPublic = ajce.read(this.isPublic, 3, false);
        this.enterGroupAudit = ajce.read(this.enterGroupAudit, 4, false);
        this.owner = ajce.readString(5, false);
        this.createTs = ajce.read(this.createTs, 6, false);
        this.updateTs = ajce.read(this.updateTs, 7, false);
        // Unchecked cast: the reader builds the list from the Long template, and the result is
        // stored in groupAvatarUID as returned.
        this.groupAvatarUID = (ArrayList<Long>) ajce.read(cache_groupAvatarUID, 8, false);
        this.groupAvatar = ajce.readString(9, false);
        // AvatarInfo is decoded against the shared template, and the result is cast back to
        // AvatarInfo before it is stored.
        this.avatarInfo = (AvatarInfo) ajce.read(cache_avatarInfo, 10, false);
    }

    /**
     * From here each constructor takes one more leading field, from groupID alone up to all
     * eleven, and resets the remaining fields to the initializer defaults; for example, the
     * three-argument form leaves isPublic 0, owner empty and avatarInfo null.
     */
    public GroupBaseInfo(String groupID) {
        this.groupTitle = "";
        this.groupDesc = "";
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.owner = "";
        this.createTs = 0;
        this.updateTs = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
    }

    public GroupBaseInfo(String groupID, String groupTitle) {
        this.groupDesc = "";
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.owner = "";
        this.createTs = 0;
        this.updateTs = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
    }

    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc) {
        this.isPublic = 0;
        this.enterGroupAudit = 0;
        this.owner = "";
        this.createTs = 0;
        this.updateTs = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
    }

    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc, int isPublic) {
        this.enterGroupAudit = 0;
        this.owner = "";
        this.createTs = 0;
        this.updateTs = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
    }

    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc, int isPublic, int enterGroupAudit) {
        this.owner = "";
        this.createTs = 0;
        this.updateTs = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
    }

    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc, int isPublic, int enterGroupAudit, String owner) {
        this.createTs = 0;
        this.updateTs = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.owner = owner;
    }

    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc, int isPublic, int enterGroupAudit, String owner, int createTs) {
        this.updateTs = 0;
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.owner = owner;
        this.createTs = createTs;
    }

    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc, int isPublic, int enterGroupAudit, String owner, int createTs, int updateTs) {
        this.groupAvatarUID = null;
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.owner = owner;
        this.createTs = createTs;
        this.updateTs = updateTs;
    }

    /**
     * The list passed here is stored as the same reference, so later changes by the caller show up
     * in what writeTo emits.
     */
    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc, int isPublic, int enterGroupAudit, String owner, int createTs, int updateTs, ArrayList<Long> groupAvatarUID) {
        this.groupAvatar = "";
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.owner = owner;
        this.createTs = createTs;
        this.updateTs = updateTs;
        this.groupAvatarUID = groupAvatarUID;
    }

    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc, int isPublic, int enterGroupAudit, String owner, int createTs, int updateTs, ArrayList<Long> groupAvatarUID, String groupAvatar) {
        this.avatarInfo = null;
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.owner = owner;
        this.createTs = createTs;
        this.updateTs = updateTs;
        this.groupAvatarUID = groupAvatarUID;
        this.groupAvatar = groupAvatar;
    }

    /**
     * Every field comes from an argument, so passing null for any string, for the list or for
     * avatarInfo drops that tag when writing.
     */
    public GroupBaseInfo(String groupID, String groupTitle, String groupDesc, int isPublic, int enterGroupAudit, String owner, int createTs, int updateTs, ArrayList<Long> groupAvatarUID, String groupAvatar, AvatarInfo avatarInfo) {
        this.groupID = groupID;
        this.groupTitle = groupTitle;
        this.groupDesc = groupDesc;
        this.isPublic = isPublic;
        this.enterGroupAudit = enterGroupAudit;
        this.owner = owner;
        this.createTs = createTs;
        this.updateTs = updateTs;
        this.groupAvatarUID = groupAvatarUID;
        this.groupAvatar = groupAvatar;
        this.avatarInfo = avatarInfo;
    }

}
