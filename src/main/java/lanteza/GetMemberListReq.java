/*
 * Carries groupID (tag 0), pageSize (tag 1) and passBack (tag 2) in a JCE struct. The constructor
 * arguments follow the tag order. The long is written unconditionally, and each string is written
 * only when it is non-null.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMemberListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String groupID = "";
    @Nullable
    public String passBack = "";
    public long pageSize = 0;

    public GetMemberListReq() {
    }

    public GetMemberListReq(String groupID) {
        this.groupID = groupID;
    }

    /**
     * passBack keeps "" here, so writeTo emits tag 2 as an empty string rather than leaving it
     * out.
     */
    public GetMemberListReq(String groupID, long pageSize) {
        this.groupID = groupID;
        this.pageSize = pageSize;
    }

    public GetMemberListReq(String groupID, long pageSize, String passBack) {
        this.groupID = groupID;
        this.pageSize = pageSize;
        this.passBack = passBack;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.groupID = jceInputStream.readString(0, false);
        // The current pageSize is passed in as the fallback, so a missing tag 1 keeps 0 on a
        // freshly built object.
        this.pageSize = jceInputStream.read(this.pageSize, 1, false);
        this.passBack = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String groupID = this.groupID;
        if (groupID != null) {
            jceOutputStream.write(groupID, 0);
        }
        // Written with no check, so a pageSize of 0 appears on the wire as a value.
        jceOutputStream.write(this.pageSize, 1);
        String passBack = this.passBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 2);
        }
    }
}
