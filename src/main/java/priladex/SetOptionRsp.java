/*
 * Carries a single error message string under tag 0. The no-argument constructor starts it empty,
 * a null message is not written, and reading a stream without tag 0 sets it to null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetOptionRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String errmsg;

    public SetOptionRsp() {
        this.errmsg = "";
    }

    public SetOptionRsp(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.errmsg = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceOutputStream.write(errmsg, 0);
        }
    }
}
