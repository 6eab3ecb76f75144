/*
 * Request struct describing one session by id and key info, together with app, host and client
 * details, encoded as JCE tags 0 to 6. The constructors fill fields in tag order, each adding one
 * more trailing field, and readFrom and writeTo walk the same tags in ascending order. Null
 * references are left out of the output, while hostUid and activeSession are written on every
 * call.
 */
package priladex;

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
   * Static prototypes that serve as type models when readFrom decodes the struct fields at tags 0
   * and 2.
   */
  public static AppConfig cache_appConfig = new AppConfig();
  public static SessionKeyInfo cache_sessionKeyInfo = new SessionKeyInfo();
  private static final long serialVersionUID = 0L;
  public int activeSession = 0;
  @Nullable
  public AppConfig appConfig = null;
  @Nullable
  public String deviceInfo = "";
  public long hostUid = 0L;
  @Nullable
  public String qua = "";
  @Nullable
  public String sessionId = "";
  @Nullable
  public SessionKeyInfo sessionKeyInfo = null;
  
  public GetSessionDetailReq() {}
  
  public GetSessionDetailReq(AppConfig appConfig)
  {
    this.appConfig = appConfig;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId)
  {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId, SessionKeyInfo sessionKeyInfo)
  {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionKeyInfo = sessionKeyInfo;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId, SessionKeyInfo sessionKeyInfo, long hostUid)
  {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionKeyInfo = sessionKeyInfo;
    this.hostUid = hostUid;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId, SessionKeyInfo sessionKeyInfo, long hostUid, String qua)
  {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionKeyInfo = sessionKeyInfo;
    this.hostUid = hostUid;
    this.qua = qua;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId, SessionKeyInfo sessionKeyInfo, long hostUid, String qua, String deviceInfo)
  {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionKeyInfo = sessionKeyInfo;
    this.hostUid = hostUid;
    this.qua = qua;
    this.deviceInfo = deviceInfo;
  }
  
  public GetSessionDetailReq(AppConfig appConfig, String sessionId, SessionKeyInfo sessionKeyInfo, long hostUid, String qua, String deviceInfo, int activeSession)
  {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
    this.sessionKeyInfo = sessionKeyInfo;
    this.hostUid = hostUid;
    this.qua = qua;
    this.deviceInfo = deviceInfo;
    this.activeSession = activeSession;
  }
  
  /**
   * Reads go in ascending tag order, matching writeTo; hostUid and activeSession pass their
   * current values as defaults, so they keep them when tags 3 or 6 are missing.
   */
  public void readFrom(JceInputStream in)
  {
    this.appConfig = ((AppConfig)in.read(cache_appConfig, 0, false));
    this.sessionId = in.readString(1, false);
    this.sessionKeyInfo = ((SessionKeyInfo)in.read(cache_sessionKeyInfo, 2, false));
    this.hostUid = in.read(this.hostUid, 3, false);
    this.qua = in.readString(4, false);
    this.deviceInfo = in.readString(5, false);
    this.activeSession = in.read(this.activeSession, 6, false);
  }
  
  /**
   * For new GetSessionDetailReq(config, "s1"), sessionKeyInfo is null so tag 2 is skipped, and the
   * output holds tags 0, 1, 3 (hostUid 0), 4 and 5 (both "") and 6 (activeSession 0).
   */
  public void writeTo(JceOutputStream out)
  {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      out.write(appConfig, 0);
    }
    // One local str is reused for the three string tags 1, 4 and 5, and each value is checked for
    // null before writing.
    String str = this.sessionId;
    if (str != null) {
      out.write(str, 1);
    }
    SessionKeyInfo sessionKeyInfo = this.sessionKeyInfo;
    if (sessionKeyInfo != null) {
      out.write(sessionKeyInfo, 2);
    }
    out.write(this.hostUid, 3);
    str = this.qua;
    if (str != null) {
      out.write(str, 4);
    }
    str = this.deviceInfo;
    if (str != null) {
      out.write(str, 5);
    }
    out.write(this.activeSession, 6);
  }
}
