/*
 * Carries one reserved string as a JCE struct at tag 255, not at tag 0. A null value is not
 * written.
 */
package lanteza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenUserSigReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String reserved = "";

    public GenUserSigReq() {
    }

    public GenUserSigReq(String reserved) {
        this.reserved = reserved;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // readFrom and writeTo must both keep tag 255; if only one side changes, the value
        // silently drops on round trip.
        this.reserved = jceInputStream.readString(255, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String reserved = this.reserved;
        if (reserved != null) {
            jceOutputStream.write(reserved, 255);
        }
    }
}
