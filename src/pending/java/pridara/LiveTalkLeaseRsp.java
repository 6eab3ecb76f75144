package pridara;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class LiveTalkLeaseRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Always written at tag 0, even when zero. readFrom passes the current value into the read.
     */
    public long queryInterval = 0L;

    public LiveTalkLeaseRsp()
    {

    }

    public LiveTalkLeaseRsp(long queryInterval)
    {
        this.queryInterval = queryInterval;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.queryInterval = inputStream.f(this.queryInterval, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.queryInterval, 0);
    }
}
