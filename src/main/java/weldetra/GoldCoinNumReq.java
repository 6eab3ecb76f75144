/*
 * Carries one uid string as a JCE struct; readFrom and writeTo both use tag 0, so the two must
 * keep the same tag for the peer to decode it.
 */
package weldetra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GoldCoinNumReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /* 代表用户的UID */
    @Nullable
    public String strUid = "";

    public GoldCoinNumReq() {
    }

    public GoldCoinNumReq(String strUid) {
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strUid = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strUid;
        // A null strUid is skipped, so tag 0 is absent from the output rather than written as an
        // empty string.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
