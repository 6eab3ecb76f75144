/*
 * Carries pageSize (tag 0) and passBack (tag 1) in a JCE struct. readFrom keeps the current
 * pageSize when tag 0 is absent. writeTo always sends pageSize and sends passBack only when it is
 * non-null.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMyInviteUsersReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String passBack = "";
    public long pageSize = 0;

    public GetMyInviteUsersReq() {
    }

    /**
     * passBack keeps its empty-string default, so tag 1 is still emitted, empty.
     */
    public GetMyInviteUsersReq(long pageSize) {
        this.pageSize = pageSize;
    }

    public GetMyInviteUsersReq(long pageSize, String passBack) {
        this.pageSize = pageSize;
        this.passBack = passBack;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.pageSize = jceInputStream.read(this.pageSize, 0, false);
        this.passBack = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A pageSize of 0 is written as a value, because a long has no absent state here.
        jceOutputStream.write(this.pageSize, 0);
        String passBack = this.passBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 1);
        }
    }
}
