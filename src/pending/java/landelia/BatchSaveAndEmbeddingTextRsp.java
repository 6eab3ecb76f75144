package landelia;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response holding only a result code, stored under field number 255 in both readFrom and writeTo.
 */
public final class BatchSaveAndEmbeddingTextRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int ret = 0;

    @Override
    public void readFrom(c_2 inputStream) {
        this.ret = inputStream.e(this.ret, 255, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.ret, 255);
    }

    public BatchSaveAndEmbeddingTextRsp() {
    }

    public BatchSaveAndEmbeddingTextRsp(int ret) {
        this.ret = ret;
    }
}
