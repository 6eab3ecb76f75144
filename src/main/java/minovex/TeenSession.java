/*
 * Bundles a password string, a user id, a device id string and a timestamp under JCE tags 0 to 3.
 * Constructors set a leading prefix of these fields in tag order and leave the rest at empty
 * strings or 0. The two longs are written on every call, while each string is written only when
 * non-null, so tags 0 and 2 may be missing from the output.
 */
package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TeenSession extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strPassword = "";
    public long lUid = 0L;
    @Nullable
    public String strUdid = "";
    public long lTimestamp = 0L;

    public TeenSession() {

    }

    public TeenSession(String strPassword) {
        this.strPassword = strPassword;
    }

    public TeenSession(String strPassword, long lUid) {
        this.strPassword = strPassword;
        this.lUid = lUid;
    }

    public TeenSession(String strPassword, long lUid, String strUdid) {
        this.strPassword = strPassword;
        this.lUid = lUid;
        this.strUdid = strUdid;
    }

    public TeenSession(String strPassword, long lUid, String strUdid, long lTimestamp) {
        this.strPassword = strPassword;
        this.lUid = lUid;
        this.strUdid = strUdid;
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassword = jceInputStream.readString(0, false);
        // Longs are read with the current field value as the fallback, so a missing tag 1 or 3
        // keeps whatever the instance already held.
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.strUdid = jceInputStream.readString(2, false);
        this.lTimestamp = jceInputStream.read(this.lTimestamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassword = this.strPassword;
        if (strPassword != null) {
            jceOutputStream.write(strPassword, 0);
        }
        jceOutputStream.write(this.lUid, 1);
        String strUdid = this.strUdid;
        if (strUdid != null) {
            jceOutputStream.write(strUdid, 2);
        }
        jceOutputStream.write(this.lTimestamp, 3);
    }
}
