/*
 * Records two longs, uFirstEnter and lastPromptCardTs, as JCE tags 0 and 1. Both are always
 * written, zero included. readFrom passes their current values as fallbacks, so a missing tag
 * leaves that field unchanged. For example, a fresh instance reading only tag 0 keeps
 * lastPromptCardTs at 0.
 */
package obmetra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class EnterChatEvent extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uFirstEnter = 0;
    public long lastPromptCardTs = 0;

    public EnterChatEvent() {
    }

    public EnterChatEvent(long uFirstEnter) {
        this.uFirstEnter = uFirstEnter;
    }

    public EnterChatEvent(long uFirstEnter, long lastPromptCardTs) {
        this.uFirstEnter = uFirstEnter;
        this.lastPromptCardTs = lastPromptCardTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uFirstEnter = jceInputStream.read(this.uFirstEnter, 0, false);
        this.lastPromptCardTs = jceInputStream.read(this.lastPromptCardTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uFirstEnter, 0);
        jceOutputStream.write(this.lastPromptCardTs, 1);
    }
}
