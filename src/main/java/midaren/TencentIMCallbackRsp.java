/*
 * Holds a reply made of an int result at tag 0 and a string at tag 1, and converts it to and from
 * the JCE wire format, with readFrom and writeTo using the same tags.
 */
package midaren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TencentIMCallbackRsp extends JceStruct {
    public TencentIMCallbackRsp() {
        this.Ret = 0;
        this.Data = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream1) {
        this.Ret = jceInputStream1.read(this.Ret, 0, false);
        this.Data = jceInputStream1.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream1) {
        jceOutputStream1.write(this.Ret, 0);
        String data = this.Data;
        // Data is written only when it is not null, so a null value leaves tag 1 out of the
        // stream.
        if (data != null) {
            jceOutputStream1.write(data, 1);
        }
    }

    public TencentIMCallbackRsp(int ret) {
        this.Data = "";
        this.Ret = ret;
    }

    public TencentIMCallbackRsp(int ret, String data) {
        this.Ret = ret;
        this.Data = data;
    }

    public int Ret;
    @Nullable
    public String Data;
    private static final long serialVersionUID = 0L;
}
