/*
 * Request struct with a user id, a passback string and a scene value on JCE tags 0 to 2; the
 * constructors fill fields left to right and leave the rest at their defaults.
 */
package zenlaren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetBlackListReq extends JceStruct {
    public static int cache_eScene;
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;
    @Nullable
    public String strPassback = "";
    public int eScene = 0;

    public GetBlackListReq() {
    }

    public GetBlackListReq(long lUid) {
        this.lUid = lUid;
    }

    public GetBlackListReq(long lUid, String strPassback) {
        this.lUid = lUid;
        this.strPassback = strPassback;
    }

    public GetBlackListReq(long lUid, String strPassback, int eScene) {
        this.lUid = lUid;
        this.strPassback = strPassback;
        this.eScene = eScene;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.lUid = input.read(this.lUid, 0, false);
        // The string read takes no fallback argument, so the initial empty string is not handed to
        // the decoder as a default.
        this.strPassback = input.readString(1, false);
        this.eScene = input.read(this.eScene, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lUid, 0);
        String strPassback = this.strPassback;
        // A null passback is skipped, leaving tags 0 and 2 with a gap at 1.
        if (strPassback != null) {
            output.write(strPassback, 1);
        }

        output.write(this.eScene, 2);
    }
}
