package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds one order id under tag 0.
 */
public final class DrawingUpgradeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strOrderId = "";

    public DrawingUpgradeRsp() {
    }

    public DrawingUpgradeRsp(String strOrderId) {
        this.strOrderId = strOrderId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strOrderId = jceInputStream.y(0, false);
    }

    /**
     * A null order id is left out of the output entirely instead of being written as an empty
     * string.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strOrderId = this.strOrderId;
        if (strOrderId != null) {
            jceOutputStream.m(strOrderId, 0);
        }
    }
}
