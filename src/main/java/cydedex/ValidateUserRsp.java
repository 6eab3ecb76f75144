/*
 * Response record made of an int result code and a long id, always written as Jce tags 0 and 1.
 */
package cydedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ValidateUserRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result = 0;
    public long lUid = 0;

    public ValidateUserRsp() {
    }

    public ValidateUserRsp(int result) {
        this.result = result;
    }

    public ValidateUserRsp(int result, long lUid) {
        this.result = result;
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Both fields pass their current values as the fallback, so a missing tag leaves the
        // constructor's or the previous value in place.
        this.result = jceinputstream.read(this.result, 0, false);
        this.lUid = jceinputstream.read(this.lUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.result, 0);
        jceoutputstream.write(this.lUid, 1);
    }
}
