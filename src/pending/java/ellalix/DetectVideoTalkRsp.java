package ellalix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single int result iCode at number 0. It is written unconditionally, so 0 is sent as well.
 */
public final class DetectVideoTalkRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode = 0;

    @Override
    public void readFrom(c_2 inputStream) {
        iCode = inputStream.e(iCode, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(iCode, 0);
    }

    public DetectVideoTalkRsp() {
    }

    public DetectVideoTalkRsp(int iCode) {
        this.iCode = iCode;
    }
}
