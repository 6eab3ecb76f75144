/*
 * Reply holding one order id string under JCE tag 0. readFrom fills it, and writeTo emits it only
 * when it is non-null, so a null id goes out as an absent tag.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // The false flag makes tag 0 optional, so a stream without it does not throw.
        this.strOrderId = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strOrderId = this.strOrderId;
        if (strOrderId != null) {
            jceOutputStream.write(strOrderId, 0);
        }
    }
}
