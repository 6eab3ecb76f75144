/*
 * Holds one feed record (user id, feed id string, time, type and summary text) as a JCE struct
 * with tags 0 to 4. The three longs are always written, and on read each keeps its current value
 * if its tag is absent. The two strings are written only when non-null. readFrom and writeTo list
 * the fields in the same tag order and must stay in step.
 */
package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RenderFeed extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uid = 0;
    @Nullable
    public String id = "";
    public long time = 0;
    public long type = 0;
    @Nullable
    public String summary = "";

    public RenderFeed() {
    }

    public RenderFeed(long uid) {
        this.uid = uid;
    }

    public RenderFeed(long uid, String id) {
        this.uid = uid;
        this.id = id;
    }

    public RenderFeed(long uid, String id, long time) {
        this.uid = uid;
        this.id = id;
        this.time = time;
    }

    public RenderFeed(long uid, String id, long time, long type) {
        this.uid = uid;
        this.id = id;
        this.time = time;
        this.type = type;
    }

    /**
     * Arguments follow tag order. The shorter constructors set a prefix of them and leave the rest
     * at zero or the empty string.
     */
    public RenderFeed(long uid, String id, long time, long type, String summary) {
        this.uid = uid;
        this.id = id;
        this.time = time;
        this.type = type;
        this.summary = summary;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, uid keeps the value it had before the call.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.id = jceInputStream.readString(1, false);
        this.time = jceInputStream.read(this.time, 2, false);
        this.type = jceInputStream.read(this.type, 3, false);
        this.summary = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        String str = this.id;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        jceOutputStream.write(this.time, 2);
        jceOutputStream.write(this.type, 3);
        String str2 = this.summary;
        if (str2 != null) {
            jceOutputStream.write(str2, 4);
        }
    }
}
