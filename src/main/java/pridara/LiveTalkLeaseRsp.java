/*
 * Response with one long, queryInterval, at JCE tag 0. writeTo always writes it, and readFrom
 * keeps the current value when the tag is absent.
 */
package pridara;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LiveTalkLeaseRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long queryInterval = 0L;

    public LiveTalkLeaseRsp()
    {

    }

    public LiveTalkLeaseRsp(long queryInterval)
    {
        this.queryInterval = queryInterval;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.queryInterval = inputStream.read(this.queryInterval, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.queryInterval, 0);
    }
}
