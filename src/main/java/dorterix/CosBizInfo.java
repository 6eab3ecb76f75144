/*
 * Holds three longs and one string as a JCE struct. writeTo encodes them under tags 0 to 3, and
 * readFrom decodes them from the same tags in the same order.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CosBizInfo extends JceStruct {

    public long uUid = 0L;
    public long uBizId = 0L;
    public long uFileType = 0L;
    @Nullable
    public String strFileId = "";

    public CosBizInfo() {

    }

    public CosBizInfo(long uUid) {
        this.uUid = uUid;
    }

    public CosBizInfo(long uUid, long uBizId) {
        this.uUid = uUid;
        this.uBizId = uBizId;
    }

    public CosBizInfo(long uUid, long uBizId, long uFileType) {
        this.uUid = uUid;
        this.uBizId = uBizId;
        this.uFileType = uFileType;
    }

    public CosBizInfo(long uUid, long uBizId, long uFileType, String strFileId) {
        this.uUid = uUid;
        this.uBizId = uBizId;
        this.uFileType = uFileType;
        this.strFileId = strFileId;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uUid, 0);
        jceOutputStream.write(uBizId, 1);
        jceOutputStream.write(uFileType, 2);
        // Only strFileId can be skipped: a null value leaves tag 3 out, while the three longs are
        // always written, zeros included.
        if (strFileId != null) {
            jceOutputStream.write(strFileId, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing each current value as the fallback keeps it when its optional tag is missing, so
        // a fresh instance reads a missing tag as zero.
        this.uUid = jceInputStream.read(uUid, 0, false);
        this.uBizId = jceInputStream.read(uBizId, 1, false);
        this.uFileType = jceInputStream.read(uFileType, 2, false);
        strFileId = jceInputStream.readString(3, false);
    }
    private static final long serialVersionUID = 0L;
}
