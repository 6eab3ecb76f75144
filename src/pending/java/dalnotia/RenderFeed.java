package dalnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * uid, time and type (tags 0, 2 and 3) are always written. The strings id and summary (tags 1 and
 * 4) are written only when not null.
 */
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

    public RenderFeed(long uid, String id, long time, long type, String summary) {
        this.uid = uid;
        this.id = id;
        this.time = time;
        this.type = type;
        this.summary = summary;
    }

    /**
     * Fields are read in tag order 0 through 4, which is the same order writeTo emits them.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.id = jceInputStream.y(1, false);
        this.time = jceInputStream.f(this.time, 2, false);
        this.type = jceInputStream.f(this.type, 3, false);
        this.summary = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        String str = this.id;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        jceOutputStream.j(this.time, 2);
        jceOutputStream.j(this.type, 3);
        String str2 = this.summary;
        if (str2 != null) {
            jceOutputStream.m(str2, 4);
        }
    }
}
