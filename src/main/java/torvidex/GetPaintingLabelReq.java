/*
 * Request struct carrying a single int gender at JCE tag 0. It is always written, and when the tag
 * is absent it is read back with the current value as the default.
 */
package torvidex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetPaintingLabelReq extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static int cache_gender = 0;

    public int gender;

    public GetPaintingLabelReq()
    {
        this.gender = 0;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.gender = input.read(this.gender, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.gender, 0);
    }

    /**
     * Stores gender as given, with no range check.
     */
    public GetPaintingLabelReq(int gender)
    {
        this.gender = gender;
    }
}
