package pridara;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request holding only a numeric user id at tag 0, always written even when zero.
 */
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
    public void readFrom(c_2 inputStream)
    {
        this.lUid = inputStream.f(this.lUid, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.lUid, 0);
    }
}
