/*
 * Request message that carries an id, a backtrace parameter, a passback token and a page size over
 * JCE tagged streams. writeTo emits each field under its own tag, 0 to 3, and readFrom reads them
 * back under the same tags, so both methods must keep tag numbers and types in step with the peer.
 * A null string is left out of the output, but pageSize is always written.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BacktraceReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String reqId = "";
    @Nullable
    public String backtraceParam = "";
    @Nullable
    public String passback = "";
    public long pageSize = 0L;

    public BacktraceReq() {
    }

    public BacktraceReq(String reqId) {
        this.reqId = reqId;
    }

    public BacktraceReq(String reqId, String backtraceParam) {
        this.reqId = reqId;
        this.backtraceParam = backtraceParam;
    }

    public BacktraceReq(String reqId, String backtraceParam, String passback) {
        this.reqId = reqId;
        this.backtraceParam = backtraceParam;
        this.passback = passback;
    }

    public BacktraceReq(String reqId, String backtraceParam, String passback, long pageSize) {
        this.reqId = reqId;
        this.backtraceParam = backtraceParam;
        this.passback = passback;
        this.pageSize = pageSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString is not given the old value, so each string field is replaced by whatever the
        // stream yields for its tag. The "" initialisers only hold for objects that are built and
        // never read.
        this.reqId = jceInputStream.readString(0, false);
        this.backtraceParam = jceInputStream.readString(1, false);
        this.passback = jceInputStream.readString(2, false);
        // For the long field the current value is passed in as the fallback for a missing tag 3,
        // so a default-built request keeps 0.
        this.pageSize = jceInputStream.read(this.pageSize, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String reqId = this.reqId;
        if (reqId != null) {
            jceOutputStream.write(reqId, 0);
        }
        String backtraceParam = this.backtraceParam;
        if (backtraceParam != null) {
            jceOutputStream.write(backtraceParam, 1);
        }
        String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 2);
        }
        jceOutputStream.write(this.pageSize, 3);
    }
}
