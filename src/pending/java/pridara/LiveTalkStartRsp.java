package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response carrying a live address string at tag 0, left out of the output when null.
 */
public final class LiveTalkStartRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strLiveAddr = "";

    public LiveTalkStartRsp()
    {

    }

    public LiveTalkStartRsp(String strLiveAddr)
    {
        this.strLiveAddr = strLiveAddr;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.strLiveAddr = inputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        if (null != this.strLiveAddr)
        {
            outputStream.m(this.strLiveAddr, 0);
        }

    }
}
