/*
 * Holds a JCE-encoded request made of two strings, an int count and an opaque passback byte array,
 * mapped to tags 0 to 3 in both readFrom and writeTo. The static cache_passback array is shared by
 * all instances and serves as the byte-array type sample for tag 3 when decoding.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuerySubCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static byte[] cache_passback;

    public QuerySubCommentReq() {
    }

    @Nullable
    public String strUgcid = "";
    @Nullable
    public String strRootCommentId = "";
    public int iNum = 0;
    @Nullable
    public byte[] passback = null;

    static {
        cache_passback = new byte[1];
        cache_passback[0] = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is read as optional, so absent tags do not fail decoding; iNum passes its
        // current value as the default.
        this.strUgcid = jceInputStream.readString(0, false);
        this.strRootCommentId = jceInputStream.readString(1, false);
        this.iNum = jceInputStream.read(this.iNum, 2, false);
        this.passback = jceInputStream.read(cache_passback, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings and a null passback are left out of the output instead of being written,
        // while iNum is always written.
        String strUgcid = this.strUgcid;
        if (strUgcid != null) {
            jceOutputStream.write(strUgcid, 0);
        }
        String strRootCommentId = this.strRootCommentId;
        if (strRootCommentId != null) {
            jceOutputStream.write(strRootCommentId, 1);
        }
        jceOutputStream.write(this.iNum, 2);
        byte[] passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 3);
        }
    }

    /**
     * The shorter constructors set the leading fields and keep defaults for the rest: empty
     * strings, iNum 0 and passback null.
     */
    public QuerySubCommentReq(String strUgcid) {
        this.strRootCommentId = "";
        this.iNum = 0;
        this.passback = null;
        this.strUgcid = strUgcid;
    }

    public QuerySubCommentReq(String strUgcid, String strRootCommentId) {
        this.iNum = 0;
        this.passback = null;
        this.strUgcid = strUgcid;
        this.strRootCommentId = strRootCommentId;
    }

    public QuerySubCommentReq(String strUgcid, String strRootCommentId, int iNum) {
        this.passback = null;
        this.strUgcid = strUgcid;
        this.strRootCommentId = strRootCommentId;
        this.iNum = iNum;
    }

    public QuerySubCommentReq(String strUgcid, String strRootCommentId, int iNum, byte[] passback) {
        this.strUgcid = strUgcid;
        this.strRootCommentId = strRootCommentId;
        this.iNum = iNum;
        this.passback = passback;
    }
}
