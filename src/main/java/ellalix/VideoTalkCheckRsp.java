/*
 * Wraps one integer code, iCode, as JCE tag 0, and readFrom keeps the current value when that tag
 * is absent.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCode;

    public VideoTalkCheckRsp() {
        this.iCode = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
    }

    /**
     * Presets the code, while the no-arg form sets 0, which readFrom keeps if tag 0 never arrives.
     */
    public VideoTalkCheckRsp(int iCode) {
        this.iCode = iCode;
    }
}
