/*
 * Holds one integer result code as JCE tag 0, which is read with the current value as the default
 * when the tag is absent.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkPicSendRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int code;

    public VideoTalkPicSendRsp() {
        this.code = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.code = jceInputStream.read(this.code, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
    }

    /**
     * Sets the code directly, whereas the no-arg form leaves it at 0.
     */
    public VideoTalkPicSendRsp(int code) {
        this.code = code;
    }
}
