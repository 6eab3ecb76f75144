package torvidex;

import com.qq.taf.jce.JceStruct;

import y8.JceInputStream;
import y8.JceOutputStream;

public final class GetAllLabelReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long lAiId;

    /**
     * Declared long, unlike the int gender fields in the other label classes. It is written and
     * read with the same calls as lAiId.
     */
    public long uGender;

    /**
     * Both fields are always written, so 0 goes out for any field left unset.
     */
    public GetAllLabelReq()
    {
        this.lAiId = 0L;
        this.uGender = 0L;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.lAiId = input.f(this.lAiId, 0, false);
        this.uGender = input.f(this.uGender, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.j(this.lAiId, 0);
        output.j(this.uGender, 1);
    }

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
