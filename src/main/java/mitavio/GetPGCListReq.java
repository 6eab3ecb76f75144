/*
 * Holds the fields of a request for a PGC list and converts them to and from the JCE tagged binary
 * format. readFrom fills each field from tags 0 to 4, and writeTo emits the same tags in the same
 * order. The tag numbers tie this class to its peer, not the field names or their declaration
 * order, so they must stay in step with the other side.
 */
package mitavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPGCListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long lUid = 0L;

    public int iNum = 0;

    @Nullable
    public String strPassback = "";

    public int iScene = 0;

    @Nullable
    public String strUdid = "";

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Primitive reads pass the current value as the default, so a missing optional tag leaves
        // lUid, iNum and iScene unchanged rather than zeroing them.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.iNum = jceInputStream.read(this.iNum, 1, false);
        // readString takes no default, and a missing tag yields null instead of the empty-string
        // initial value.
        this.strPassback = jceInputStream.readString(2, false);
        this.iScene = jceInputStream.read(this.iScene, 3, false);
        this.strUdid = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Primitives are always written, even when zero; only the two strings are checked, so a
        // null string simply leaves its tag out of the output.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iNum, 1);
        if (null != this.strPassback) {
            jceOutputStream.write(this.strPassback, 2);
        }
        jceOutputStream.write(this.iScene, 3);
        if (null != this.strUdid) {
            jceOutputStream.write(this.strUdid, 4);
        }
    }

    public GetPGCListReq()
    {
    }

    /**
     * Each constructor sets a leading run of fields in tag order; fields not passed keep their
     * initial values.
     */
    public GetPGCListReq(long lUid)
    {
        this.lUid = lUid;
    }

    public GetPGCListReq(long lUid, int iNum)
    {
        this.lUid = lUid;
        this.iNum = iNum;
    }

    public GetPGCListReq(long lUid, int iNum, String strPassback)
    {
        this.lUid = lUid;
        this.iNum = iNum;
        this.strPassback = strPassback;
    }

    public GetPGCListReq(long lUid, int iNum, String strPassback, int iScene)
    {
        this.lUid = lUid;
        this.iNum = iNum;
        this.strPassback = strPassback;
        this.iScene = iScene;
    }

    public GetPGCListReq(long lUid, int iNum, String strPassback, int iScene, String strUdid)
    {
        this.lUid = lUid;
        this.iNum = iNum;
        this.strPassback = strPassback;
        this.iScene = iScene;
        this.strUdid = strUdid;
    }
}
