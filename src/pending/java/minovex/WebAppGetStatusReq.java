package minovex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * iNeedPhone is an int, not a boolean, and defaults to 0. lUid and iNeedPhone are always written;
 * strUdid is written only when non-null.
 */
public final class WebAppGetStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;
    public int iNeedPhone = 0;
    @Nullable
    public String strUdid = "";

    public WebAppGetStatusReq() {

    }

    public WebAppGetStatusReq(long lUid) {
        this.lUid = lUid;
    }

    public WebAppGetStatusReq(long lUid, int iNeedPhone) {
        this.lUid = lUid;
        this.iNeedPhone = iNeedPhone;
    }

    public WebAppGetStatusReq(long lUid, int iNeedPhone, String strUdid) {
        this.lUid = lUid;
        this.iNeedPhone = iNeedPhone;
        this.strUdid = strUdid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numbers 0 to 2 must match writeTo.
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.iNeedPhone = jceInputStream.e(this.iNeedPhone, 1, false);
        this.strUdid = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.i(this.iNeedPhone, 1);
        String strUdid = this.strUdid;
        if (strUdid != null) {
            jceOutputStream.m(strUdid, 2);
        }
    }
}
