/*
 * Holds a single integer result code as JCE tag 0, which is read back with the current value as
 * the default when the tag is missing.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkAudioSendRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int code;

    public VideoTalkAudioSendRsp() {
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
     * Builds a response with a chosen code, whereas the no-arg constructor leaves it at 0.
     */
    public VideoTalkAudioSendRsp(int code) {
        this.code = code;
    }
}
