/*
 * Request struct with two user ids on JCE tags 0 and 1 and a timestamp on tag 3; tag 2 is not
 * used.
 */
package zenlaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RemoveBlackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    public long lBlackUid = 0L;
    public long lTimestamp = 0L;

    public RemoveBlackReq() {
    }

    public RemoveBlackReq(long lUid) {
        this.lUid = lUid;
    }

    public RemoveBlackReq(long lUid, long lBlackUid) {
        this.lUid = lUid;
        this.lBlackUid = lBlackUid;
    }

    public RemoveBlackReq(long lUid, long lBlackUid, long lTimestamp) {
        this.lUid = lUid;
        this.lBlackUid = lBlackUid;
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.lUid = input.read(this.lUid, 0, false);
        this.lBlackUid = input.read(this.lBlackUid, 1, false);
        // The timestamp is on tag 3 in both readFrom and writeTo; changing it on one side only
        // would make the other side find no value there and keep its fallback.
        this.lTimestamp = input.read(this.lTimestamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lUid, 0);
        output.write(this.lBlackUid, 1);
        output.write(this.lTimestamp, 3);
    }
}
