/*
 * Carries one SessionInfo on JCE tag 0 as the session detail response. readFrom uses
 * cache_sessionInfo as the struct template, and writeTo leaves tag 0 out when sessionInfo is null.
 */
package zalrarix;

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
  
  /**
   * A null argument is accepted and makes writeTo emit nothing.
   */
  public GetSessionDetailRsp(SessionInfo sessionInfo) {
    this.sessionInfo = sessionInfo;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.sessionInfo = ((SessionInfo)input.read(cache_sessionInfo, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    SessionInfo sessionInfo = this.sessionInfo;
    if (sessionInfo != null) {
      output.write(sessionInfo, 0);
    }
  }
}
