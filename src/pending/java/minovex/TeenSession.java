package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Four fields, numbered 0 to 3 in both readFrom and writeTo. The two strings are skipped when
 * null; the two longs are always written.
 */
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
    public void readFrom(c_2 jceInputStream) {
        // Keep the order and numbers matched with writeTo when adding fields.
        this.strPassword = jceInputStream.y(0, false);
        this.lUid = jceInputStream.f(this.lUid, 1, false);
        this.strUdid = jceInputStream.y(2, false);
        this.lTimestamp = jceInputStream.f(this.lTimestamp, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPassword = this.strPassword;
        if (strPassword != null) {
            jceOutputStream.m(strPassword, 0);
        }
        jceOutputStream.j(this.lUid, 1);
        String strUdid = this.strUdid;
        if (strUdid != null) {
            jceOutputStream.m(strUdid, 2);
        }
        jceOutputStream.j(this.lTimestamp, 3);
    }
}
