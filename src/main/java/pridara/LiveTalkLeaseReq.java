/*
 * Request that pairs a shared ReqBase header at tag 0 with a robot id string at tag 1. readFrom
 * rebuilds both from a JCE stream, and writeTo emits only the non-null ones.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LiveTalkLeaseReq extends JceStruct
{
    /**
     * Prototype ReqBase created in the static initializer, so that readFrom can name the struct
     * type to build for tag 0.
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
    public String strRobotId = "";

    public LiveTalkLeaseReq()
    {

    }

    public LiveTalkLeaseReq(ReqBase stReqBase)
    {
        this.stReqBase = stReqBase;
    }

    public LiveTalkLeaseReq(ReqBase stReqBase, String strRobotId)
    {
        this.stReqBase = stReqBase;
        this.strRobotId = strRobotId;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Tags are read in the same ascending order that writeTo writes them: the header first,
        // then the robot id.
        this.stReqBase = (ReqBase)inputStream.read(cache_stReqBase, 0, false);
        this.strRobotId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (null != this.stReqBase)
        {
            outputStream.write(this.stReqBase, 0);
        }

        if (null != this.strRobotId)
        {
            outputStream.write(this.strRobotId, 1);
        }

    }
}
