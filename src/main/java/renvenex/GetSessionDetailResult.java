/*
 * Holds an int ret at tag 0 and an optional SessionInfo at tag 1 for a JCE stream.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSessionDetailResult extends JceStruct
{
    private static final long serialVersionUID=0L;
    public int ret;
    @Nullable
    public SessionInfo sessionInfo;
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.ret=jceInputStream.read(this.ret, 0, false);
        this.sessionInfo=(SessionInfo) jceInputStream.read(cache_sessionInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // ret is a primitive and is written on every call, even when it is 0. sessionInfo is left
        // out when null, so a reader may find tag 0 alone.
        jceOutputStream.write(this.ret,0);
        if (null!=this.sessionInfo)
        {
            jceOutputStream.write(this.sessionInfo,1);
        }
    }

    /**
     * Type sample for tag 1, shared by all instances and passed to the reader on each readFrom
     * call.
     */
    public static SessionInfo cache_sessionInfo=new SessionInfo();

    public GetSessionDetailResult()
    {
        this.ret=0;
        this.sessionInfo=null;
    }

    public GetSessionDetailResult(final int ret)
    {
        this.sessionInfo=null;
        this.ret=ret;
    }

    public GetSessionDetailResult(final int ret,final SessionInfo sessionInfo)
    {
        this.ret=ret;
        this.sessionInfo=sessionInfo;
    }

}
