/*
 * Bundles a session id string at tag 0 and an optional SessionKeyInfo struct at tag 1 for JCE
 * streams. readFrom and writeTo use the same tags, and each field is skipped on write when it is
 * null.
 */
package renvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSessionDetailParam extends JceStruct
{
    private static final long serialVersionUID=0L;
    @Nullable
    public String sessionId;
    @Nullable
    public SessionKeyInfo sessionKeyInfo;
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.sessionId=jceInputStream.readString(0, false);
        this.sessionKeyInfo=(SessionKeyInfo) jceInputStream.read(cache_sessionKeyInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null!=this.sessionId)
        {
            jceOutputStream.write(this.sessionId,0);
        }

        if (null!=this.sessionKeyInfo)
        {
            jceOutputStream.write(this.sessionKeyInfo,1);
        }
    }

    /**
     * Shared prototype handed to readFrom so the reader knows tag 1 holds a SessionKeyInfo. Every
     * instance uses this one object.
     */
    public static SessionKeyInfo cache_sessionKeyInfo=new SessionKeyInfo();

    public GetSessionDetailParam()
    {
        // The id starts empty rather than null, so a param built with the default constructor
        // still writes tag 0.
        this.sessionId="";
        this.sessionKeyInfo=null;
    }

    public GetSessionDetailParam(final String sessionId)
    {
        this.sessionKeyInfo=null;
        this.sessionId=sessionId;
    }

    public GetSessionDetailParam(final String sessionId,final SessionKeyInfo sessionKeyInfo)
    {
        this.sessionId=sessionId;
        this.sessionKeyInfo=sessionKeyInfo;
    }

}
