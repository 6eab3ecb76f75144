/*
 * Wraps one groupID string as a JCE struct at tag 0. The same tag is used for reading and writing,
 * and a null ID is left out of the output.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String groupID = "";

    public GetGroupInfoReq() {
    }

    public GetGroupInfoReq(String groupID) {
        this.groupID = groupID;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Optional read, and its result replaces the empty-string initial value.
        this.groupID = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String groupID = this.groupID;
        if (groupID != null) {
            jceOutputStream.write(groupID, 0);
        }
    }
}
