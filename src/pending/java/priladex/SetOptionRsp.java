package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class SetOptionRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String errmsg;

    /**
     * Only this constructor defaults errmsg to an empty string. The other keeps whatever is
     * passed, null included.
     */
    public SetOptionRsp() {
        this.errmsg = "";
    }

    public SetOptionRsp(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.errmsg = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String errmsg = this.errmsg;
        // A null errmsg writes nothing.
        if (errmsg != null) {
            jceOutputStream.m(errmsg, 0);
        }
    }
}
