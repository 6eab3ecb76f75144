/*
 * One entry holding an int sendBy, a text content and a long ts under tags 0 to 2. BacktraceRsp
 * decodes its list elements as this type through its prototype. Only content can be null, and it
 * is then left out on write.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Record extends JceStruct {

    private static final long serialVersionUID = 0L;

    public static int cache_sendBy;
    /**
     * sendBy is read and written as a plain int, and the code does not limit it to particular
     * values.
     */
    public int sendBy = 0;
    @Nullable
    public String content = "";
    public long ts = 0L;

    public Record() {
    }

    public Record(int sendBy) {
        this.sendBy = sendBy;
    }

    public Record(int sendBy, String content) {
        this.sendBy = sendBy;
        this.content = content;
    }

    public Record(int sendBy, String content, long ts) {
        this.sendBy = sendBy;
        this.content = content;
        this.ts = ts;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The int and long reads pass the current values as fallbacks, so a missing tag 0 or 2
        // leaves 0 on a fresh object.
        this.sendBy = jceInputStream.read(this.sendBy, 0, false);
        this.content = jceInputStream.readString(1, false);
        this.ts = jceInputStream.read(this.ts, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sendBy, 0);
        String content = this.content;
        if (content != null) {
            jceOutputStream.write(content, 1);
        }
        jceOutputStream.write(this.ts, 2);
    }
}
