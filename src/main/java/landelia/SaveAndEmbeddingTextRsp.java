/*
 * Carries one int result code as a JCE struct under tag 255; a missing tag on read leaves ret at
 * its current value, 0 unless set.
 */
package landelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SaveAndEmbeddingTextRsp extends JceStruct {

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

    public SaveAndEmbeddingTextRsp() {
    }

    public SaveAndEmbeddingTextRsp(int ret) {
        this.ret = ret;
    }
}
