/*
 * Request struct with two user ids and a scene value, encoded on JCE tags 0, 1 and 2 in that
 * order.
 */
package zenlaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddBlackReq extends JceStruct {
    public static int cache_eScene;
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    public long lBlackUser = 0L;
    public int eScene = 0;

    public AddBlackReq() {
    }

    public AddBlackReq(long lUid) {
        this.lUid = lUid;
    }

    public AddBlackReq(long lUid, long lBlackUser) {
        this.lUid = lUid;
        this.lBlackUser = lBlackUser;
    }

    public AddBlackReq(long lUid, long lBlackUser, int eScene) {
        this.lUid = lUid;
        this.lBlackUser = lBlackUser;
        this.eScene = eScene;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read passes the current field value as the fallback for a missing tag, so a
        // default-constructed instance decodes absent fields as 0.
        this.lUid = input.read(this.lUid, 0, false);
        this.lBlackUser = input.read(this.lBlackUser, 1, false);
        this.eScene = input.read(this.eScene, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // All three fields are primitives and are always written, even when zero.
        output.write(this.lUid, 0);
        output.write(this.lBlackUser, 1);
        output.write(this.eScene, 2);
    }
}
