/*
 * Describes one member of a group with five fields at tags 0 to 4: id, nickname, profile, an AI
 * flag and a condition string. The telescoping constructors fill these in tag order and leave
 * later fields at their defaults. writeTo emits strings only when non-null but always writes the
 * flag, and readFrom treats every tag as optional.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupMemberInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public java.lang.String userId = "";
    @Nullable
    public java.lang.String userNick = "";
    @Nullable
    public java.lang.String profile = "";
    /**
     * Defaults to true, so a member built without this argument, or read from a stream lacking tag
     * 3, counts as AI-flagged.
     */
    public boolean aiFlag = true;
    @Nullable
    public java.lang.String condition = "";

    public GroupMemberInfo() {
    }

    public GroupMemberInfo(String userId) {
        this.userId = userId;
    }

    public GroupMemberInfo(String userId, String userNick) {
        this.userId = userId;
        this.userNick = userNick;
    }

    public GroupMemberInfo(String userId, String userNick, String profile) {
        this.userId = userId;
        this.userNick = userNick;
        this.profile = profile;
    }

    public GroupMemberInfo(String userId, String userNick, String profile, boolean aiFlag) {
        this.userId = userId;
        this.userNick = userNick;
        this.profile = profile;
        this.aiFlag = aiFlag;
    }

    public GroupMemberInfo(String userId, String userNick, String profile, boolean aiFlag, String condition) {
        this.userId = userId;
        this.userNick = userNick;
        this.profile = profile;
        this.aiFlag = aiFlag;
        this.condition = condition;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.userId = inputStream.readString(0, false);
        this.userNick = inputStream.readString(1, false);
        this.profile = inputStream.readString(2, false);
        // The current value is passed as the default, so an absent tag 3 keeps it instead of
        // resetting it to false.
        this.aiFlag = inputStream.read(this.aiFlag, 3, false);
        this.condition = inputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.userId) {
            outputStream.write(this.userId, 0);
        }

        if (null != this.userNick) {
            outputStream.write(this.userNick, 1);
        }

        if (null != this.profile) {
            outputStream.write(this.profile, 2);
        }

        // The flag is written unconditionally because a primitive boolean cannot be null.
        outputStream.write(this.aiFlag, 3);
        if (null != this.condition) {
            outputStream.write(this.condition, 4);
        }

    }
}
