/*
 * Message line with the same first three tags as Record, an int sendBy, a string content and a
 * long ts, plus an int scoreIncr at tag 3. TalkReq sends one of these and TalkRsp receives a list
 * of them. Only content can be null; the other three fields are always written.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Sentence extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static int cache_sendBy;
    public int sendBy = 0;
    @Nullable
    public String content = "";
    public long ts = 0L;
    /**
     * scoreIncr at tag 3 is always written, 0 by default.
     */
    public int scoreIncr = 0;

    public Sentence() {
    }

    public Sentence(int sendBy) {
        this.sendBy = sendBy;
    }

    public Sentence(int sendBy, String content) {
        this.sendBy = sendBy;
        this.content = content;
    }

    public Sentence(int sendBy, String content, long ts) {
        this.sendBy = sendBy;
        this.content = content;
        this.ts = ts;
    }

    public Sentence(int sendBy, String content, long ts, int scoreIncr) {
        this.sendBy = sendBy;
        this.content = content;
        this.ts = ts;
        this.scoreIncr = scoreIncr;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sendBy = jceInputStream.read(this.sendBy, 0, false);
        this.content = jceInputStream.readString(1, false);
        this.ts = jceInputStream.read(this.ts, 2, false);
        // The current scoreIncr is passed as the fallback, so a stream that stops after tag 2
        // leaves it unchanged.
        this.scoreIncr = jceInputStream.read(this.scoreIncr, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sendBy, 0);
        String content = this.content;
        if (content != null) {
            jceOutputStream.write(content, 1);
        }
        jceOutputStream.write(this.ts, 2);
        jceOutputStream.write(this.scoreIncr, 3);
    }
}
