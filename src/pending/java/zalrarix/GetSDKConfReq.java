package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import y8.c_2;
import y8.d_2;

public final class GetSDKConfReq
  extends JceStruct
{
  /**
   * This shared prototype is passed when reading field 0.
   */
  public static AppConfig cache_appConfig = new AppConfig();
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public AppConfig appConfig = null;
  
  public GetSDKConfReq() {}
  
  public GetSDKConfReq(AppConfig appConfig) {
    this.appConfig = appConfig;
  }
  
  @Override
  public void readFrom(c_2 input) {
    this.appConfig = ((AppConfig)input.g(cache_appConfig, 0, false));
  }
  
  /**
   * appConfig is written at number 0 only when set, so a default instance produces no fields.
   */
  @Override
  public void writeTo(d_2 output) {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      output.k(appConfig, 0);
    }
  }
}
