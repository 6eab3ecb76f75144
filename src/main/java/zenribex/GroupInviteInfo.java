/*
 * Pairs a group ID with the invited user, both strings, as a JCE struct: writeTo puts them on tags
 * 0 and 1, and readFrom reads the same tags back.
 */
package zenribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 邀请信息
 */
public final class GroupInviteInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 群ID
     */
    @Nullable
    public String groupID = "";

    /**
     * 受邀请人 字符串
     */
    @Nullable
    public String inviteUser = "";

    public GroupInviteInfo() {
    }

    @Override
    public void writeTo(JceOutputStream ajce) {
        // A null field is skipped, leaving its tag out; the one-argument constructor below keeps
        // inviteUser as an empty string, which is still written.
        if (this.groupID != null) {
            ajce.write(this.groupID, 0);
        }
        if (this.inviteUser != null) {
            ajce.write(this.inviteUser, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream ajce) {
        this.groupID = ajce.readString(0, false);
        this.inviteUser = ajce.readString(1, false);
    }

    public GroupInviteInfo(String groupID) {
        this.inviteUser = "";
        this.groupID = groupID;
    }

    public GroupInviteInfo(String groupID, String inviteUser) {
        this.groupID = groupID;
        this.inviteUser = inviteUser;
    }

}
