/*
 * Carries a single integer event type as JCE tag 0, and the no-arg constructor sets 0, which
 * readFrom keeps when tag 0 is missing.
 */
package ellalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkSEIMsg extends JceStruct {
    private static final long serialVersionUID = 0;
    public int EventType;

    public VideoTalkSEIMsg() {
        this.EventType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.EventType = jceInputStream.read(this.EventType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.EventType, 0);
    }

    /**
     * Presets EventType, so writeTo emits this value at tag 0 unless a later readFrom replaces it.
     */
    public VideoTalkSEIMsg(int eventType) {
        this.EventType = eventType;
    }
}
