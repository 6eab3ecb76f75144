/*
 * Response whose only field is a live address string at JCE tag 0, decoded by readFrom and encoded
 * by writeTo.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream inputStream)
    {
        this.strLiveAddr = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null address is not written, so the encoded struct then has no tag 0 at all.
        if (null != this.strLiveAddr)
        {
            outputStream.write(this.strLiveAddr, 0);
        }

    }
}
