/*
 * Request holding a single long user id, lUid, as JCE tag 0. writeTo always emits it, and readFrom
 * keeps the current value when the tag is missing.
 */
package pridara;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IndexReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lUid = 0L;

    public IndexReq()
    {

    }

    public IndexReq(long lUid)
    {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.lUid = inputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.lUid, 0);
    }
}
