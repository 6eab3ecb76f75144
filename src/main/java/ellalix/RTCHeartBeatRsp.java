/*
 * Response with one int code at JCE tag 0. The code is always written, and when the tag is missing
 * on read, the current value is kept as the fallback.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RTCHeartBeatRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int code;

    public RTCHeartBeatRsp() {
        this.code = 0;
    }

    public RTCHeartBeatRsp(int code) {
        this.code = 0;
        this.code = code;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.code = jceInputStream.read(this.code, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
    }
}
