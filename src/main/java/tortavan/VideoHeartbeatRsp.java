/*
 * Decodes and encodes the heartbeat reply: an int status at tag 0 and an int intervalTimeMs at tag
 * 1. Both default to 0 and are optional on read.
 */
package tortavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoHeartbeatRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static int cache_status;
    public int status = 0;
    /**
     * Stays 0 unless the two-argument constructor sets it or tag 1 is present when the object is
     * read.
     */
    public int intervalTimeMs = 0;


    public VideoHeartbeatRsp() {
    }

    public VideoHeartbeatRsp(int status) {
        this.intervalTimeMs = 0;
        this.status = status;
    }

    public VideoHeartbeatRsp(int status, int intervalTimeMs) {
        this.status = status;
        this.intervalTimeMs = intervalTimeMs;
    }

    @Override
    public void readFrom(final JceInputStream input) {
        this.status = input.read(this.status, 0, false);
        this.intervalTimeMs = input.read(this.intervalTimeMs, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        output.write(this.status, 0);
        output.write(this.intervalTimeMs, 1);
    }
}
