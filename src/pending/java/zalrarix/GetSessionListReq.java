package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.HashMap;
import java.util.Map;

import y8.c_2;
import y8.d_2;

public final class GetSessionListReq
  extends JceStruct
{
  public static AppConfig cache_appConfig;
  public static byte[] cache_passback;
  public static Map<String, String> cache_mapExt;
  
  static {
    cache_appConfig = new AppConfig();
    // A one-byte array is the prototype passed for passback at field 1.
    cache_passback = new byte[1];
    cache_passback[0] = 0;
    // One String-to-String entry gives readFrom a prototype map for field 2.
    cache_mapExt = new HashMap();
    cache_mapExt.put("", "");
  }
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public AppConfig appConfig = null;
  /**
   * It is declared second but is field number 3, last in both readFrom and writeTo.
   */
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
  public void readFrom(c_2 input) {
    this.appConfig = ((AppConfig)input.g(cache_appConfig, 0, false));
    this.passback = input.k(cache_passback, 1, false);
    this.mapExt = ((Map)input.h(cache_mapExt, 2, false));
    this.fromType = input.e(this.fromType, 3, false);
  }
  
  /**
   * appConfig, passback and mapExt are skipped when null. fromType is always written.
   */
  @Override
  public void writeTo(d_2 output) {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      output.k(appConfig, 0);
    }
    byte[] passback = this.passback;
    if (passback != null) {
      output.r(passback, 1);
    }
    Map<String, String> mapExt = this.mapExt;
    if (mapExt != null) {
      output.o(mapExt, 2);
    }
    output.i(this.fromType, 3);
  }
}
