/*
 * A request for one session's details as a JCE struct: appConfig on tag 0, sessionId on tag 1,
 * sessionKeyInfo on tag 2 and activeSession on tag 3. The constructors fill these in that order.
 * readFrom decodes the two struct tags against static templates and the int against its current
 * value. writeTo skips any null reference field and always writes activeSession.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.SessionKeyInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSessionDetailReq
  extends JceStruct
{
  /**
   * Static type templates for the struct fields on tags 0 and 2, shared by every instance.
   */
  public static AppConfig cache_appConfig = new AppConfig();
  public static SessionKeyInfo cache_sessionKeyInfo = new SessionKeyInfo();
  
  private static final long serialVersionUID = 0L;
  
  public int activeSession = 0;
  
  @Nullable
  public AppConfig appConfig = null;
  
  /**
   * Unlike sessionKeyInfo, sessionId starts as "" rather than null, so a default request writes
   * tags 1 and 3 but not tags 0 or 2.
   */
  @Nullable
  public String sessionId = "";
  
  @Nullable
  public SessionKeyInfo sessionKeyInfo = null;
  
  public GetSessionDetailReq() {}
  
  public GetSessionDetailReq(AppConfig appConfig) {
    this.appConfig = appConfig;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId, SessionKeyInfo sessionKeyInfo) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionKeyInfo = sessionKeyInfo;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId, SessionKeyInfo sessionKeyInfo, int activeSession) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionKeyInfo = sessionKeyInfo;
    this.activeSession = activeSession;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.appConfig = ((AppConfig)input.read(cache_appConfig, 0, false));
    this.sessionId = input.readString(1, false);
    this.sessionKeyInfo = ((SessionKeyInfo)input.read(cache_sessionKeyInfo, 2, false));
    this.activeSession = input.read(this.activeSession, 3, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      output.write(appConfig, 0);
    }
    String sessionId = this.sessionId;
    if (sessionId != null) {
      output.write(sessionId, 1);
    }
    SessionKeyInfo sessionKeyInfo = this.sessionKeyInfo;
    if (sessionKeyInfo != null) {
      output.write(sessionKeyInfo, 2);
    }
    output.write(this.activeSession, 3);
  }
}
