package alravo;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single long uHaveChatted at field number 0. It is written every time, so an unset value goes out
 * as 0.
 */
public final class ChatInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uHaveChatted = 0;

    public ChatInfo() {
    }

    public ChatInfo(long uHaveChatted) {
        this.uHaveChatted = uHaveChatted;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uHaveChatted = jceInputStream.f(this.uHaveChatted, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uHaveChatted, 0);
    }
}
