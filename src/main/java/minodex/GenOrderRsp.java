/*
 * Reply carrying one order id string under JCE tag 0, with the same layout as DrawingUpgradeRsp.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenOrderRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strOrderId = "";

    public GenOrderRsp() {
    }

    public GenOrderRsp(String strOrderId) {
        this.strOrderId = strOrderId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strOrderId = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strOrderId = this.strOrderId;
        // Only non-null ids are written. readFrom marks tag 0 optional, so both directions
        // tolerate the field being absent.
        if (strOrderId != null) {
            jceOutputStream.write(strOrderId, 0);
        }
    }
}
