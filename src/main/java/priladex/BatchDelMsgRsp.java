/*
 * Response to the batch delete call, holding a single int at tag 0 that readFrom and writeTo move
 * unchanged; when the tag is missing on read, the field keeps its current value, which is 0 by
 * default.
 */
package priladex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchDelMsgRsp extends JceStruct {
    public int unused = 0;
    private static final long serialVersionUID = 0;
    public BatchDelMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.unused = jceInputStream.read(this.unused, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.unused, 0);
    }

    public BatchDelMsgRsp(int unused) {
        this.unused = unused;
    }
}
