/*
 * Wraps one uniqueKey string as a JCE struct at tag 0. The same tag is used for reading and
 * writing, and a null key is left off the wire.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CheckInviteReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String uniqueKey = "";

    public CheckInviteReq() {
    }

    public CheckInviteReq(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The tag is optional (false), and whatever the reader returns replaces the empty-string
        // default.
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
