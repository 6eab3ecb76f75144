/*
 * Wraps a single AppConfig on JCE tag 0 for an SDK configuration request. readFrom decodes it
 * against cache_appConfig, and writeTo omits the tag when appConfig is null; for example, a no-arg
 * instance serializes to nothing.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSDKConfReq
  extends JceStruct
{
  public static AppConfig cache_appConfig = new AppConfig();
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public AppConfig appConfig = null;
  
  public GetSDKConfReq() {}
  
  public GetSDKConfReq(AppConfig appConfig) {
    this.appConfig = appConfig;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.appConfig = ((AppConfig)input.read(cache_appConfig, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      output.write(appConfig, 0);
    }
  }
}
