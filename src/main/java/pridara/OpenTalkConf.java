/*
 * Configuration struct with one long, uTalkLimit, at JCE tag 0. writeTo always emits it, even when
 * it is 0, and readFrom keeps the current value if the tag is missing.
 */
package pridara;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenTalkConf extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uTalkLimit = 0L;

    public OpenTalkConf()
    {

    }

    public OpenTalkConf(long uTalkLimit)
    {
        this.uTalkLimit = uTalkLimit;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uTalkLimit = inputStream.read(this.uTalkLimit, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uTalkLimit, 0);
    }
}
