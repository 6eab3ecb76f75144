package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single-string struct whose field uses tag 0 for both read and write. The field is marked
 * Nullable, so callers should allow null.
 */
public final class CancelSubmitReq extends JceStruct {

    private static final long serialVersionUID = 0;
    @Nullable
    public String strSubmitReason = "";

    public CancelSubmitReq() {

    }

    public CancelSubmitReq(String strSubmitReason) {
        this.strSubmitReason = strSubmitReason;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strSubmitReason = jceInputStream.y(0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.m(this.strSubmitReason, 0);
    }
}
