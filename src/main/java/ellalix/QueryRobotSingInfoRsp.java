/*
 * Response made of four JCE fields: three longs at tags 0 to 2 and the string mikeid at tag 3.
 * readFrom and writeTo walk the tags in the same order, so an instance that is written and then
 * read back keeps its values, except that a null mikeid is left off the stream.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryRobotSingInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long audioDurationMs;
    public long startPushTs;
    public long songid;

    @Nullable
    public String mikeid;

    public QueryRobotSingInfoRsp() {
        this.audioDurationMs = 0L;
        this.startPushTs = 0L;
        this.songid = 0L;
        this.mikeid = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read takes its own current value as the fallback, so a missing tag leaves that
        // field unchanged. For example, if only tag 2 is present, audioDurationMs and startPushTs
        // stay 0.
        this.audioDurationMs = jceInputStream.read(this.audioDurationMs, 0, false);
        this.startPushTs = jceInputStream.read(this.startPushTs, 1, false);
        this.songid = jceInputStream.read(this.songid, 2, false);
        this.mikeid = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.audioDurationMs, 0);
        jceOutputStream.write(this.startPushTs, 1);
        jceOutputStream.write(this.songid, 2);
        // Only the string can be null; the three longs are always written, even when they are 0.
        String mikeid = this.mikeid;
        if (mikeid != null) {
            jceOutputStream.write(mikeid, 3);
        }
    }

    /**
     * Each shorter constructor sets a leading run of fields in tag order and leaves the rest at 0
     * or the empty string.
     */
    public QueryRobotSingInfoRsp(long audioDurationMs) {
        this.audioDurationMs = 0L;
        this.startPushTs = 0L;
        this.songid = 0L;
        this.mikeid = "";
        this.audioDurationMs = audioDurationMs;
    }

    public QueryRobotSingInfoRsp(long audioDurationMs, long startPushTs) {
        this.audioDurationMs = 0L;
        this.startPushTs = 0L;
        this.songid = 0L;
        this.mikeid = "";
        this.audioDurationMs = audioDurationMs;
        this.startPushTs = startPushTs;
    }

    public QueryRobotSingInfoRsp(long audioDurationMs, long startPushTs, long songid) {
        this.audioDurationMs = 0L;
        this.startPushTs = 0L;
        this.songid = 0L;
        this.mikeid = "";
        this.audioDurationMs = audioDurationMs;
        this.startPushTs = startPushTs;
        this.songid = songid;
    }

    public QueryRobotSingInfoRsp(long audioDurationMs, long startPushTs, long songid, String mikeid) {
        this.audioDurationMs = 0L;
        this.startPushTs = 0L;
        this.songid = 0L;
        this.mikeid = "";
        this.audioDurationMs = audioDurationMs;
        this.startPushTs = startPushTs;
        this.songid = songid;
        this.mikeid = mikeid;
    }
}
