/*
 * Carries encryptUid at tag 0 and userSig at tag 1, both strings, in a JCE struct. Decoding reads
 * the two tags in order. Encoding writes each only when it is non-null, so either one can be
 * missing on its own.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenUserSigRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String encryptUid = "";
    @Nullable
    public String userSig = "";

    public GenUserSigRsp() {
    }

    /**
     * userSig stays the empty string here, so writeTo still emits tag 1 with an empty value.
     */
    public GenUserSigRsp(String encryptUid) {
        this.encryptUid = encryptUid;
    }

    public GenUserSigRsp(String encryptUid, String userSig) {
        this.encryptUid = encryptUid;
        this.userSig = userSig;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.encryptUid = jceInputStream.readString(0, false);
        this.userSig = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String encryptUid = this.encryptUid;
        if (encryptUid != null) {
            jceOutputStream.write(encryptUid, 0);
        }
        // Null-checked independently of encryptUid, so the two tags can be present or absent in
        // any combination.
        String userSig = this.userSig;
        if (userSig != null) {
            jceOutputStream.write(userSig, 1);
        }
    }
}
