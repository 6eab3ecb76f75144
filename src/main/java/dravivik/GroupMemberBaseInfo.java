/*
 * Jce struct for one group member: a long uid at tag 0, three strings at tags 1 to 3, and two
 * ints, aiFlag and role, at tags 4 and 5. readFrom reads every tag as optional, the numeric ones
 * falling back to the values already in the fields. writeTo writes the numbers unconditionally and
 * each string only when non-null. Having no list or nested struct, it needs no static prototypes.
 * Each constructor sets the leading fields in tag order and defaults the rest to empty strings and
 * zeros.
 */
package dravivik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupMemberBaseInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int aiFlag;
    public int role;
    /**
     * Written at tag 0 every time; a zero uid is still emitted rather than skipped.
     */
    public long uid;
    @Nullable
    public String encryptUid;
    @Nullable
    public String name;
    @Nullable
    public String avatar;

    /**
     * Every string starts empty rather than null, so a default instance writes all six tags.
     */
    public GroupMemberBaseInfo() {
        this.uid = 0L;
        this.encryptUid = "";
        this.name = "";
        this.avatar = "";
        this.aiFlag = 0;
        this.role = 0;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The current field is the fallback, so an absent tag leaves it unchanged; for example,
        // readFrom on a default object with no tag 0 keeps uid at 0.
        this.uid = jceInputStream.read(this.uid, 0, false);
        // String reads take no fallback, so a prior encryptUid, name or avatar is not kept when
        // the tag is absent.
        this.encryptUid = jceInputStream.readString(1, false);
        this.name = jceInputStream.readString(2, false);
        this.avatar = jceInputStream.readString(3, false);
        this.aiFlag = jceInputStream.read(this.aiFlag, 4, false);
        this.role = jceInputStream.read(this.role, 5, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        final String encryptUid = this.encryptUid;
        if (encryptUid != null) {
            jceOutputStream.write(encryptUid, 1);
        }
        final String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 2);
        }
        final String avatar = this.avatar;
        if (avatar != null) {
            jceOutputStream.write(avatar, 3);
        }
        jceOutputStream.write(this.aiFlag, 4);
        jceOutputStream.write(this.role, 5);
    }

    public GroupMemberBaseInfo(final long uid) {
        this.encryptUid = "";
        this.name = "";
        this.avatar = "";
        this.aiFlag = 0;
        this.role = 0;
        this.uid = uid;
    }

    public GroupMemberBaseInfo(final long uid, final String encryptUid) {
        this.name = "";
        this.avatar = "";
        this.aiFlag = 0;
        this.role = 0;
        this.uid = uid;
        this.encryptUid = encryptUid;
    }

    public GroupMemberBaseInfo(final long uid, final String encryptUid, final String name) {
        this.avatar = "";
        this.aiFlag = 0;
        this.role = 0;
        this.uid = uid;
        this.encryptUid = encryptUid;
        this.name = name;
    }

    public GroupMemberBaseInfo(final long uid, final String encryptUid, final String name, final String avatar) {
        this.aiFlag = 0;
        this.role = 0;
        this.uid = uid;
        this.encryptUid = encryptUid;
        this.name = name;
        this.avatar = avatar;
    }

    public GroupMemberBaseInfo(final long uid, final String encryptUid, final String name, final String avatar, final int aiFlag) {
        this.role = 0;
        this.uid = uid;
        this.encryptUid = encryptUid;
        this.name = name;
        this.avatar = avatar;
        this.aiFlag = aiFlag;
    }

    /**
     * Full constructor; null strings are accepted and are simply left out of the output by
     * writeTo.
     */
    public GroupMemberBaseInfo(final long uid, final String encryptUid, final String name, final String avatar, final int aiFlag, final int role) {
        this.uid = uid;
        this.encryptUid = encryptUid;
        this.name = name;
        this.avatar = avatar;
        this.aiFlag = aiFlag;
        this.role = role;
    }
}
