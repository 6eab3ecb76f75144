/*
 * Wraps one uniqueKey string as a JCE struct at tag 0. readFrom and writeTo share that tag, and
 * writeTo omits it when the key is null.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenGroupInviteKeyRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String uniqueKey = "";

    public GenGroupInviteKeyRsp() {
    }

    public GenGroupInviteKeyRsp(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Not required, and the result of the read overwrites the empty-string initial value.
        this.uniqueKey = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String uniqueKey = this.uniqueKey;
        if (uniqueKey != null) {
            jceOutputStream.write(uniqueKey, 0);
        }
    }
}
