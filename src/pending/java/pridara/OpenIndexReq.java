package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class OpenIndexReq extends JceStruct
{
    public static ReqBase cache_stReqBase;
    private static final long serialVersionUID = 0L;

    static
    {
        cache_stReqBase = new ReqBase();
        
    }

    /**
     * Starts as null and is written only when set, so a default request produces empty output.
     */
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
    public void readFrom(c_2 inputStream)
    {
        this.stReqBase = (ReqBase)inputStream.g(cache_stReqBase, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        if (null != this.stReqBase)
        {
            outputStream.k(this.stReqBase, 0);
        }

    }
}
