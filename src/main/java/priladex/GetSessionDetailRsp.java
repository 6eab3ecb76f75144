/*
 * Response carrying one SessionInfo under JCE tag 0, decoded with cache_sessionInfo as the type
 * model and written only when sessionInfo is non-null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.SessionInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSessionDetailRsp
  extends JceStruct
{
  public static SessionInfo cache_sessionInfo = new SessionInfo();
  private static final long serialVersionUID = 0L;
  @Nullable
  public SessionInfo sessionInfo = null;
  
  public GetSessionDetailRsp() {}
  
  public GetSessionDetailRsp(SessionInfo sessionInfo)
  {
    this.sessionInfo = sessionInfo;
  }
  
  public void readFrom(JceInputStream in)
  {
    // Tag 0 is optional here, so a reply without it decodes without an error.
    this.sessionInfo = ((SessionInfo)in.read(cache_sessionInfo, 0, false));
  }
  
  public void writeTo(JceOutputStream out)
  {
    SessionInfo sessionInfo = this.sessionInfo;
    if (sessionInfo != null) {
      out.write(sessionInfo, 0);
    }
  }
}
