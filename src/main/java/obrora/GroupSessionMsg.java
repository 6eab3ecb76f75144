/*
 * Represents one message as JCE tags: msgID string at 0, seq long at 1, a nested Member sender at
 * 2 and a text string at 3. writeTo skips the three reference fields when null and always writes
 * seq. readFrom reads the four tags in order, decoding the sender through the static Member
 * prototype.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupSessionMsg
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Empty Member used only to tell the reader which struct type tag 2 holds.
     */
    public static Member cache_sender;
    @Nullable
    public String msgID;
    public long seq;
    @Nullable
    public Member sender;
    @Nullable
    public String text;
    
    public GroupSessionMsg() {
        this.msgID = "";
        this.seq = 0L;
        this.sender = null;
        this.text = "";
    }
    
    static {
        GroupSessionMsg.cache_sender = new Member();
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.msgID = jceInputStream.readString(0, false);
        this.seq = jceInputStream.read(this.seq, 1, false);
        // Tag 2 is optional, so a message encoded without a sender can still be read.
        this.sender = (Member)jceInputStream.read(GroupSessionMsg.cache_sender, 2, false);
        this.text = jceInputStream.readString(3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String msgID = this.msgID;
        if (msgID != null) {
            jceOutputStream.write(msgID, 0);
        }
        jceOutputStream.write(this.seq, 1);
        final Member sender = this.sender;
        if (sender != null) {
            jceOutputStream.write(sender, 2);
        }
        final String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 3);
        }
    }
    
    /**
     * Partial constructors leave sender null and default text to an empty string. A message built
     * with only a non-null ID therefore writes tags 0, 1 and 3.
     */
    public GroupSessionMsg(final String msgID) {
        this.seq = 0L;
        this.sender = null;
        this.text = "";
        this.msgID = msgID;
    }
    
    public GroupSessionMsg(final String msgID, final long seq) {
        this.sender = null;
        this.text = "";
        this.msgID = msgID;
        this.seq = seq;
    }
    
    public GroupSessionMsg(final String msgID, final long seq, final Member sender) {
        this.text = "";
        this.msgID = msgID;
        this.seq = seq;
        this.sender = sender;
    }
    
    public GroupSessionMsg(final String msgID, final long seq, final Member sender, final String text) {
        this.msgID = msgID;
        this.seq = seq;
        this.sender = sender;
        this.text = text;
    }
}
