/*
 * Holds the reply to a drawing submission, which is one optional order id string under tag 0.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingSubmitRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strOrderId;

    public DrawingSubmitRsp() {
        this.strOrderId = "";
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null order id, which readFrom leaves when tag 0 is absent, is not written, so the
        // encoded struct is then empty.
        if (this.strOrderId != null) {
            outputStream.write(this.strOrderId, 0);
        }

    }

    public DrawingSubmitRsp(String strOrderId) {
        this.strOrderId = strOrderId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strOrderId = inputStream.readString(0, false);
    }
}
