/*
 * Encodes a reply as a JCE struct: the int ret at tag 0 and the errmsg string at tag 1, both read
 * as optional.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DataReportRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String errmsg = "";
    public int ret = 0;

    public DataReportRsp() {
    }

    public DataReportRsp(int ret) {
        this.ret = ret;
    }

    public DataReportRsp(int ret, String errmsg) {
        this.ret = ret;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream _ics) {
        this.ret = _ics.read(this.ret, 0, false);
        this.errmsg = _ics.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // ret is written even when it is zero. errmsg is left out when null, so a reader finds tag
        // 1 only when it was set.
        _os.write(this.ret, 0);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            _os.write(errmsg, 1);
        }
    }
}
