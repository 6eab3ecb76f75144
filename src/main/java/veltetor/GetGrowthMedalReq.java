/*
 * Encodes uID and robotID as JCE tags 0 and 1. Both are longs and are always written, so this
 * struct has no optional fields.
 */
package veltetor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetGrowthMedalReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uID = 0L;
    public long robotID = 0L;

    public GetGrowthMedalReq() {
    }

    public GetGrowthMedalReq(long uID) {
        this.uID = uID;
    }

    public GetGrowthMedalReq(long uID, long robotID) {
        this.uID = uID;
        this.robotID = robotID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Missing tags keep the current values, which are 0 on a new instance.
        this.uID = jceInputStream.read(this.uID, 0, false);
        this.robotID = jceInputStream.read(this.robotID, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uID, 0);
        jceOutputStream.write(this.robotID, 1);
    }
}
