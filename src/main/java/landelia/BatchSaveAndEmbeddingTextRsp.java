/*
 * Carries one int result code as a JCE struct under tag 255; readFrom passes the current ret, 0
 * unless set, as the value kept when the tag is missing.
 */
package landelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchSaveAndEmbeddingTextRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int ret = 0;

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.ret = inputStream.read(this.ret, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.ret, 255);
    }

    public BatchSaveAndEmbeddingTextRsp() {
    }

    public BatchSaveAndEmbeddingTextRsp(int ret) {
        this.ret = ret;
    }
}
