/*
 * A request for a page of sessions as a JCE struct: appConfig on tag 0, passback bytes on tag 1, a
 * String-to-String mapExt on tag 2 and fromType on tag 3. The fields are declared in a different
 * order from the tags, but readFrom and writeTo both follow tag order. writeTo drops each null
 * reference field and always writes fromType.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSessionListReq
  extends JceStruct
{
  public static AppConfig cache_appConfig;
  public static byte[] cache_passback;
  public static Map<String, String> cache_mapExt;
  
  static {
    // There is one template per reference tag: the one-byte array marks tag 1 as bytes, and the
    // single "" to "" entry gives the map decoder its key and value types.
    cache_appConfig = new AppConfig();
    cache_passback = new byte[1];
    cache_passback[0] = 0;
    cache_mapExt = new HashMap();
    cache_mapExt.put("", "");
  }
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public AppConfig appConfig = null;
  public int fromType = 0;
  
  @Nullable
  public Map<String, String> mapExt = null;
  
  @Nullable
  public byte[] passback = null;
  
  public GetSessionListReq() {}
  
  public GetSessionListReq(AppConfig appConfig) {
    this.appConfig = appConfig;
  }
  
  public GetSessionListReq(AppConfig appConfig, byte[] passback) {
    this.appConfig = appConfig;
    this.passback = passback;
  }
  
  public GetSessionListReq(AppConfig appConfig, byte[] passback, Map<String, String> mapExt) {
    this.appConfig = appConfig;
    this.passback = passback;
    this.mapExt = mapExt;
  }
  
  public GetSessionListReq(AppConfig appConfig, byte[] passback, Map<String, String> mapExt, int fromType) {
    this.appConfig = appConfig;
    this.passback = passback;
    this.mapExt = mapExt;
    this.fromType = fromType;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.appConfig = ((AppConfig)input.read(cache_appConfig, 0, false));
    this.passback = input.read(cache_passback, 1, false);
    this.mapExt = ((Map)input.read(cache_mapExt, 2, false));
    this.fromType = input.read(this.fromType, 3, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      output.write(appConfig, 0);
    }
    byte[] passback = this.passback;
    if (passback != null) {
      output.write(passback, 1);
    }
    Map<String, String> mapExt = this.mapExt;
    if (mapExt != null) {
      output.write(mapExt, 2);
    }
    // fromType is written even when it is 0, so, for example, new GetSessionListReq(cfg) produces
    // only tags 0 and 3.
    output.write(this.fromType, 3);
  }
}
