package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import y8.c_2;
import y8.d_2;

public final class HideSessionReq
  extends JceStruct
{
  public static AppConfig cache_appConfig = new AppConfig();
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public AppConfig appConfig = null;
  
  /**
   * It defaults to "" rather than null, so writeTo includes it unless it is set to null.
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
  public void readFrom(c_2 input) {
    this.appConfig = ((AppConfig)input.g(cache_appConfig, 0, false));
    this.sessionId = input.y(1, false);
  }
  
  /**
   * Each field is written only when non-null, at the same number readFrom uses.
   */
  @Override
  public void writeTo(d_2 output) {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      output.k(appConfig, 0);
    }
    String sessionId = this.sessionId;
    if (sessionId != null) {
      output.m(sessionId, 1);
    }
  }
}
