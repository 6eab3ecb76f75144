/*
 * Serializes a single int, msgGlobalNotifyType, at tag 0 of a JCE struct. The field is always
 * written and is read back as optional.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IMOptionInfo extends JceStruct
{
    private static final long serialVersionUID=0L;
    public int msgGlobalNotifyType;
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // If tag 0 is absent, the current value is kept, which is 0 by default.
        this.msgGlobalNotifyType=jceInputStream.read(this.msgGlobalNotifyType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.msgGlobalNotifyType,0);
    }

    public IMOptionInfo()
    {
        this.msgGlobalNotifyType=0;
    }

    public IMOptionInfo(final int msgGlobalNotifyType)
    {
        this.msgGlobalNotifyType=msgGlobalNotifyType;
    }

}
