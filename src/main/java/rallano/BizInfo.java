/*
 * Describes a business entry by a unique key string, an app id and a namespace string, written as
 * Jce tags 0, 1 and 2 in that order and read back by the same tags.
 */
package rallano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BizInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strUniqKey = "";
    public long uAppid = 0L;
    @Nullable
    public String polarisNameSpace = "";

    public BizInfo() {
    }

    public BizInfo(String strUniqKey) {
        this.strUniqKey = strUniqKey;
    }

    /**
     * The overloads fill fields left to right; any field not passed keeps its declared default, so
     * BizInfo with only a key leaves uAppid at 0 and polarisNameSpace as an empty string.
     */
    public BizInfo(String strUniqKey, long uAppid) {
        this.strUniqKey = strUniqKey;
        this.uAppid = uAppid;
    }

    public BizInfo(String strUniqKey, long uAppid, String polarisNameSpace) {
        this.strUniqKey = strUniqKey;
        this.uAppid = uAppid;
        this.polarisNameSpace = polarisNameSpace;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUniqKey = this.strUniqKey;
        if (strUniqKey != null) {
            jceOutputStream.write(strUniqKey, 0);
        }
        jceOutputStream.write(this.uAppid, 1);
        // Tags 0 and 2 are each skipped on their own when null, so a written stream may carry tag
        // 1 without tag 0 or tag 2.
        String polarisNameSpace = this.polarisNameSpace;
        if (polarisNameSpace != null) {
            jceOutputStream.write(polarisNameSpace, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in the same ascending order they were written, and the two strings are
        // replaced outright.
        this.strUniqKey = jceInputStream.readString(0, false);
        this.uAppid = jceInputStream.read(this.uAppid, 1, false);
        this.polarisNameSpace = jceInputStream.readString(2, false);
    }
}
