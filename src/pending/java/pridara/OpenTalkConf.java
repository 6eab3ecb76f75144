package pridara;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class OpenTalkConf extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Single long at tag 0, always written, zero included.
     */
    public long uTalkLimit = 0L;

    public OpenTalkConf()
    {

    }

    public OpenTalkConf(long uTalkLimit)
    {
        this.uTalkLimit = uTalkLimit;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.uTalkLimit = inputStream.f(this.uTalkLimit, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.uTalkLimit, 0);
    }
}
