/*
 * Carries groupID at tag 0 and uid at tag 1, both strings, in a JCE struct. readFrom and writeTo
 * visit the tags in the same order. Each string is dropped from the output on its own when it is
 * null.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenGroupInviteKeyReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String groupID = "";
    @Nullable
    public String uid = "";

    public GenGroupInviteKeyReq() {
    }

    /**
     * uid keeps its empty-string default here, so writeTo still emits tag 1 with an empty value.
     */
    public GenGroupInviteKeyReq(String groupID) {
        this.groupID = groupID;
    }

    public GenGroupInviteKeyReq(String groupID, String uid) {
        this.groupID = groupID;
        this.uid = uid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.groupID = jceInputStream.readString(0, false);
        this.uid = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String groupID = this.groupID;
        if (groupID != null) {
            jceOutputStream.write(groupID, 0);
        }
        // Checked separately from groupID, so a null groupID with a set uid yields tag 1 without
        // tag 0.
        String uid = this.uid;
        if (uid != null) {
            jceOutputStream.write(uid, 1);
        }
    }
}
