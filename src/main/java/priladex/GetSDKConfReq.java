/*
 * Request struct holding an AppConfig, two strings and a host id, mapped to JCE tags 0 to 3 in the
 * order appConfig, qua, deviceInfo, hostUid. Fields are declared alphabetically, so that tag order
 * is fixed only by readFrom, writeTo and the constructor argument order, which all agree.
 */
package priladex;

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
  @Nullable
  public String deviceInfo = "";
  public long hostUid = 0L;
  @Nullable
  public String qua = "";
  
  public GetSDKConfReq() {}
  
  public GetSDKConfReq(AppConfig appConfig)
  {
    this.appConfig = appConfig;
  }
  
  public GetSDKConfReq(AppConfig appConfig, String qua)
  {
    this.appConfig = appConfig;
    this.qua = qua;
  }
  
  public GetSDKConfReq(AppConfig appConfig, String qua, String deviceInfo)
  {
    this.appConfig = appConfig;
    this.qua = qua;
    this.deviceInfo = deviceInfo;
  }
  
  public GetSDKConfReq(AppConfig appConfig, String qua, String deviceInfo, long hostUid)
  {
    this.appConfig = appConfig;
    this.qua = qua;
    this.deviceInfo = deviceInfo;
    this.hostUid = hostUid;
  }
  
  public void readFrom(JceInputStream in)
  {
    this.appConfig = ((AppConfig)in.read(cache_appConfig, 0, false));
    this.qua = in.readString(1, false);
    this.deviceInfo = in.readString(2, false);
    this.hostUid = in.read(this.hostUid, 3, false);
  }
  
  public void writeTo(JceOutputStream out)
  {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      out.write(appConfig, 0);
    }
    // qua and deviceInfo start as "" rather than null, so a freshly built request writes tags 1
    // and 2 unless a caller sets them to null; hostUid at tag 3 is written unconditionally.
    String str = this.qua;
    if (str != null) {
      out.write(str, 1);
    }
    str = this.deviceInfo;
    if (str != null) {
      out.write(str, 2);
    }
    out.write(this.hostUid, 3);
  }
}
