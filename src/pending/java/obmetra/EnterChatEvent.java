package obmetra;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Two long fields at tags 0 and 1. Both are always written, so a zero value is sent rather than
 * omitted.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.uFirstEnter = jceInputStream.f(this.uFirstEnter, 0, false);
        this.lastPromptCardTs = jceInputStream.f(this.lastPromptCardTs, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uFirstEnter, 0);
        jceOutputStream.j(this.lastPromptCardTs, 1);
    }
}
