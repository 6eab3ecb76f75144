/*
 * Pairs an int ret at tag 0 with an optional MsgInfo struct at tag 1 for JCE transfer. ret is
 * always written, while msgInfo is written only when it is set.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgResultItem extends JceStruct
{
    private static final long serialVersionUID=0L;
    public int ret;
    @Nullable
    public MsgInfo msgInfo;
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Passing the current ret as the default keeps it when tag 0 is absent, so it stays 0
        // after the no-arg constructor. cache_msgInfo tells the reader which struct type tag 1
        // holds.
        this.ret=jceInputStream.read(this.ret, 0, false);
        this.msgInfo=(MsgInfo) jceInputStream.read(cache_msgInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.ret,0);
        if (null!=this.msgInfo)
        {
            jceOutputStream.write(this.msgInfo,1);
        }
    }

    public static MsgInfo cache_msgInfo=new MsgInfo();

    public GetMsgResultItem()
    {
        this.ret=0;
        this.msgInfo=null;
    }

    public GetMsgResultItem(final int ret)
    {
        this.msgInfo=null;
        this.ret=ret;
    }

    public GetMsgResultItem(final int ret,final MsgInfo msgInfo)
    {
        this.ret=ret;
        this.msgInfo=msgInfo;
    }

}
