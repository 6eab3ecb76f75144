/*
 * Wraps a single int result code under JCE tag 0. It is read as optional and always written, and a
 * missing tag leaves the code at its current value, 0 by default.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DetectVideoTalkRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode = 0;

    @Override
    public void readFrom(JceInputStream inputStream) {
        iCode = inputStream.read(iCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(iCode, 0);
    }

    public DetectVideoTalkRsp() {
    }

    public DetectVideoTalkRsp(int iCode) {
        this.iCode = iCode;
    }
}
