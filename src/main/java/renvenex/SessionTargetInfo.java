/*
 * Describes the target of a session as a type code plus an optional user and an optional group,
 * serialized as JCE tags 0, 1 and 2. writeTo leaves out the user or group tag when that field is
 * null. readFrom reads both as not required and uses the shared static cache instances to tell the
 * stream which struct type each tag holds.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 会话目标对象信息
 */
public final class SessionTargetInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int sessionType = 0;

    @Nullable
    public UserInfo userInfo = null;

    @Nullable
    public GroupInfo groupInfo = null;

    public SessionTargetInfo() {

    }

    public SessionTargetInfo(int sessionType) {
        this.sessionType = sessionType;
    }

    public SessionTargetInfo(int sessionType, UserInfo userInfo) {
        this.sessionType = sessionType;
        this.userInfo = userInfo;
    }

    public SessionTargetInfo(int sessionType, UserInfo userInfo, GroupInfo groupInfo) {
        this.sessionType = sessionType;
        this.userInfo = userInfo;
        this.groupInfo = groupInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sessionType, 0);
        // A null nested struct is skipped rather than written, so sessionType is the only tag this
        // class writes unconditionally.
        if (null != this.userInfo) {
            jceOutputStream.write(this.userInfo, 1);
        }
        if (null != this.groupInfo) {
            jceOutputStream.write(this.groupInfo, 2);
        }
    }

    /**
     * These decoding templates are public and static, so every SessionTargetInfo shares them and
     * they must not be treated as per-instance data.
     */
    public static UserInfo cache_userInfo = new UserInfo();

    public static GroupInfo cache_groupInfo = new GroupInfo();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sessionType = jceInputStream.read(this.sessionType, 0, false);
        this.userInfo = (UserInfo) jceInputStream.read(cache_userInfo, 1, false);
        this.groupInfo = (GroupInfo) jceInputStream.read(cache_groupInfo, 2, false);
    }
}
