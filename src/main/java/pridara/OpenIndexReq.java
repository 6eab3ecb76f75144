/*
 * Request consisting only of the common ReqBase header at JCE tag 0, decoded by readFrom and
 * encoded by writeTo.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenIndexReq extends JceStruct
{
    /**
     * Static template ReqBase, created in the static block, which readFrom passes to the reader to
     * identify the struct type at tag 0.
     */
    public static ReqBase cache_stReqBase;
    private static final long serialVersionUID = 0L;

    static
    {
        cache_stReqBase = new ReqBase();
        
    }

    @Nullable
    public ReqBase stReqBase = null;

    public OpenIndexReq()
    {

    }

    public OpenIndexReq(ReqBase stReqBase)
    {
        this.stReqBase = stReqBase;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.stReqBase = (ReqBase)inputStream.read(cache_stReqBase, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null header produces an empty encoding with no tags.
        if (null != this.stReqBase)
        {
            outputStream.write(this.stReqBase, 0);
        }

    }
}
