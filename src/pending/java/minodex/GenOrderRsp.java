package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds an order id under tag 0. It starts as "" and is written unless it is explicitly set to
 * null.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.strOrderId = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strOrderId = this.strOrderId;
        if (strOrderId != null) {
            jceOutputStream.m(strOrderId, 0);
        }
    }
}
