/*
 * Request struct with two user ids and a scene int on JCE tags 0, 1 and 2; it has the same shape
 * and tags as AddBlackReq, with lToUid as the second id.
 */
package zenlaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VerifyBlackReq extends JceStruct {
    public static int cache_eScene;
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    public long lToUid = 0L;
    public int eScene = 0;

    public VerifyBlackReq() {
    }

    public VerifyBlackReq(long lUid) {
        this.lUid = lUid;
    }

    public VerifyBlackReq(long lUid, long lToUid) {
        this.lUid = lUid;
        this.lToUid = lToUid;
    }

    public VerifyBlackReq(long lUid, long lToUid, int eScene) {
        this.lUid = lUid;
        this.lToUid = lToUid;
        this.eScene = eScene;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read keeps the present value when its tag is missing, so decoding into a fresh
        // instance leaves absent fields at 0.
        this.lUid = input.read(this.lUid, 0, false);
        this.lToUid = input.read(this.lToUid, 1, false);
        this.eScene = input.read(this.eScene, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lUid, 0);
        output.write(this.lToUid, 1);
        output.write(this.eScene, 2);
    }
}
