package priladex;

import com.qq.taf.jce.JceStruct;

import y8.JceInputStream;
import y8.JceOutputStream;

public final class BatchDelMsgRsp extends JceStruct {
    public int unused = 0;
    private static final long serialVersionUID = 0;
    public BatchDelMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.unused = jceInputStream.e(this.unused, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.unused, 0);
    }

    public BatchDelMsgRsp(int unused) {
        this.unused = unused;
    }
}
