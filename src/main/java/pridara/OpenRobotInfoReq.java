/*
 * Request carrying the common ReqBase header at tag 0 and an id string, strRid, at tag 1. readFrom
 * decodes them in tag order, and writeTo encodes each one that is non-null.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenRobotInfoReq extends JceStruct
{
    /**
     * Class-level ReqBase prototype, created in the static block, that readFrom passes to the
     * reader as the type template for tag 0.
     */
    public static ReqBase cache_stReqBase;
    private static final long serialVersionUID = 0L;

    static
    {
        cache_stReqBase = new ReqBase();
        
    }

    @Nullable
    public ReqBase stReqBase = null;
    @Nullable
    public String strRid = "";

    public OpenRobotInfoReq()
    {

    }

    public OpenRobotInfoReq(ReqBase stReqBase)
    {
        this.stReqBase = stReqBase;
    }

    public OpenRobotInfoReq(ReqBase stReqBase, String strRid)
    {
        this.stReqBase = stReqBase;
        this.strRid = strRid;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.stReqBase = (ReqBase)inputStream.read(cache_stReqBase, 0, false);
        // strRid is read without a fallback, unlike the header, which goes through the struct
        // template.
        this.strRid = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (null != this.stReqBase)
        {
            outputStream.write(this.stReqBase, 0);
        }

        // A null strRid is omitted, so tag 1 is absent from the output.
        if (null != this.strRid)
        {
            outputStream.write(this.strRid, 1);
        }

    }
}
