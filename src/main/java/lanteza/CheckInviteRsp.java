/*
 * Pairs an optional GroupBaseInfo at tag 0 with a long uid at tag 1 in a JCE struct. The struct is
 * decoded through the static cache_groupBaseInfo template. The struct is written only when it is
 * non-null, but uid goes onto the wire every time.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dravivik.GroupBaseInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CheckInviteRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static GroupBaseInfo cache_groupBaseInfo = new GroupBaseInfo();
    @Nullable
    public GroupBaseInfo groupBaseInfo = null;
    public long uid = 0;

    public CheckInviteRsp() {
    }

    public CheckInviteRsp(GroupBaseInfo groupBaseInfo) {
        this.groupBaseInfo = groupBaseInfo;
    }

    public CheckInviteRsp(GroupBaseInfo groupBaseInfo, long uid) {
        this.groupBaseInfo = groupBaseInfo;
        this.uid = uid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.groupBaseInfo = (GroupBaseInfo) jceInputStream.read(cache_groupBaseInfo, 0, false);
        // The current uid is passed in as the fallback, so if tag 1 is absent a fresh object keeps
        // 0.
        this.uid = jceInputStream.read(this.uid, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        GroupBaseInfo groupBaseInfo = this.groupBaseInfo;
        if (groupBaseInfo != null) {
            jceOutputStream.write(groupBaseInfo, 0);
        }
        // Written without a null check, so a uid of 0 is sent as a real value rather than left
        // out.
        jceOutputStream.write(this.uid, 1);
    }
}
