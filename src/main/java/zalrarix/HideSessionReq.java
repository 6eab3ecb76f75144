/*
 * Names a session to hide as a JCE struct, with appConfig on tag 0 and sessionId on tag 1; both
 * are optional on read and skipped on write when null.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HideSessionReq
  extends JceStruct
{
  public static AppConfig cache_appConfig = new AppConfig();
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public AppConfig appConfig = null;
  
  /**
   * Because of the "" default, even new HideSessionReq() writes tag 1 with an empty string, while
   * tag 0 is omitted.
   */
  @Nullable
  public String sessionId = "";
  
  public HideSessionReq() {}
  
  public HideSessionReq(AppConfig appConfig) {
    this.appConfig = appConfig;
  }
  
  public HideSessionReq(AppConfig appConfig, String sessionId) {
    this.appConfig = appConfig;
    this.sessionId = sessionId;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.appConfig = ((AppConfig)input.read(cache_appConfig, 0, false));
    this.sessionId = input.readString(1, false);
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
  }
}
