/*
 * Three optional strings under JCE tags 0, 1 and 2: last recharge id, last drawing id and style
 * id. IndexRsp nests one of these under its own tag 2. writeTo omits any field that is null, and
 * readFrom accepts a stream missing any of them, so the three fields are independent.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MiddleStatus extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strLastRechargeId = "";
    @Nullable
    public String strLastDrawingId = "";
    @Nullable
    public String strStyleId = "";

    public MiddleStatus() {
    }

    /**
     * The constructors fill fields left to right in tag order. Any field not given stays the empty
     * string from its initializer.
     */
    public MiddleStatus(String strLastRechargeId) {
        this.strLastRechargeId = strLastRechargeId;
    }

    public MiddleStatus(String strLastRechargeId, String strLastDrawingId) {
        this.strLastRechargeId = strLastRechargeId;
        this.strLastDrawingId = strLastDrawingId;
    }

    public MiddleStatus(String strLastRechargeId, String strLastDrawingId, String strStyleId) {
        this.strLastRechargeId = strLastRechargeId;
        this.strLastDrawingId = strLastDrawingId;
        this.strStyleId = strStyleId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run in ascending tag order, mirroring writeTo. The tag numbers here must match the
        // peer exactly, or fields land in the wrong member.
        this.strLastRechargeId = jceInputStream.readString(0, false);
        this.strLastDrawingId = jceInputStream.readString(1, false);
        this.strStyleId = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strLastRechargeId = this.strLastRechargeId;
        if (strLastRechargeId != null) {
            jceOutputStream.write(strLastRechargeId, 0);
        }
        String strLastDrawingId = this.strLastDrawingId;
        if (strLastDrawingId != null) {
            jceOutputStream.write(strLastDrawingId, 1);
        }
        String strStyleId = this.strStyleId;
        if (strStyleId != null) {
            jceOutputStream.write(strStyleId, 2);
        }
    }
}
