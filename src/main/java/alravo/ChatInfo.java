/*
 * Holds one long under JCE tag 0; writeTo writes it every time, and readFrom reads it back,
 * keeping the present value when the tag is missing.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChatInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Starts at 0, and both the no-arg constructor and input without tag 0 leave it at that value.
     */
    public long uHaveChatted = 0;

    public ChatInfo() {
    }

    public ChatInfo(long uHaveChatted) {
        this.uHaveChatted = uHaveChatted;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uHaveChatted = jceInputStream.read(this.uHaveChatted, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uHaveChatted, 0);
    }
}
