/*
 * Carries pageSize (tag 0) and passBack (tag 1) in a JCE struct. The long is always written and
 * read with its current value as the fallback. The string is written only when it is non-null.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMyGroupsListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String passBack = "";
    public long pageSize = 0;

    public GetMyGroupsListReq() {
    }

    /**
     * passBack stays "" here, so writeTo still sends tag 1 with an empty value.
     */
    public GetMyGroupsListReq(long pageSize) {
        this.pageSize = pageSize;
    }

    public GetMyGroupsListReq(long pageSize, String passBack) {
        this.pageSize = pageSize;
        this.passBack = passBack;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, pageSize keeps its current value, which is 0 on a fresh object.
        this.pageSize = jceInputStream.read(this.pageSize, 0, false);
        this.passBack = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.pageSize, 0);
        String passBack = this.passBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 1);
        }
    }
}
