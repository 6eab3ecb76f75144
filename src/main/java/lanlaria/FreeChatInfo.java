/*
 * Carries three long counters, uNum, uMax and uChat, in the JCE tagged format on tags 0, 1 and 2,
 * with readFrom and writeTo using matching tags. No relation between the counters is checked here;
 * each is stored and written as given.
 */
package lanlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FreeChatInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uNum;
    public long uMax;
    public long uChat;

    public FreeChatInfo() {
        this.uNum = 0L;
        this.uMax = 0L;
        this.uChat = 0L;
    }

    public FreeChatInfo(long uNum) {
        this.uMax = 0L;
        this.uChat = 0L;
        this.uNum = uNum;
    }

    public FreeChatInfo(long uNum, long uMax) {
        this.uChat = 0L;
        this.uNum = uNum;
        this.uMax = uMax;
    }

    public FreeChatInfo(long uNum, long uMax, long uChat) {
        this.uNum = uNum;
        this.uMax = uMax;
        this.uChat = uChat;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Each read keeps the field's current value when its tag is absent from the stream.
        this.uNum = in.read(this.uNum, 0, false);
        this.uMax = in.read(this.uMax, 1, false);
        this.uChat = in.read(this.uChat, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uNum, 0);
        out.write(this.uMax, 1);
        out.write(this.uChat, 2);
    }
}
