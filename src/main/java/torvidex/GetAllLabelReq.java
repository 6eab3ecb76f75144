/*
 * Request struct with two longs, lAiId at tag 0 and uGender at tag 1, both always written.
 * readFrom passes the current values as defaults, so a missing tag leaves that field as it was.
 */
package torvidex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAllLabelReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long lAiId;

    public long uGender;

    public GetAllLabelReq()
    {
        this.lAiId = 0L;
        this.uGender = 0L;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.lAiId = input.read(this.lAiId, 0, false);
        this.uGender = input.read(this.uGender, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.lAiId, 0);
        output.write(this.uGender, 1);
    }

    /**
     * uGender defaults to 0 when only lAiId is given.
     */
    public GetAllLabelReq(long lAiId)
    {
        this.uGender = 0L;
        this.lAiId = lAiId;
    }

    public GetAllLabelReq(long lAiId, long uGender)
    {
        this.lAiId = lAiId;
        this.uGender = uGender;
    }
}
