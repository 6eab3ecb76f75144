/*
 * Request struct of an AppConfig plus two long values, hostUid and optType, carried as JCE tags 0,
 * 1 and 2. The two longs are written on every call, as 0 when unset, while a null appConfig leaves
 * tag 0 out.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetOptionReq
  extends JceStruct
{
  public static AppConfig cache_appConfig = new AppConfig();
  private static final long serialVersionUID = 0L;
  @Nullable
  public AppConfig appConfig = null;
  public long hostUid = 0L;
  public long optType = 0L;
  
  public GetOptionReq() {}
  
  public GetOptionReq(AppConfig appConfig)
  {
    this.appConfig = appConfig;
  }
  
  public GetOptionReq(AppConfig appConfig, long hostUid)
  {
    this.appConfig = appConfig;
    this.hostUid = hostUid;
  }
  
  public GetOptionReq(AppConfig appConfig, long hostUid, long optType)
  {
    this.appConfig = appConfig;
    this.hostUid = hostUid;
    this.optType = optType;
  }
  
  public void readFrom(JceInputStream in)
  {
    this.appConfig = ((AppConfig)in.read(cache_appConfig, 0, false));
    // Passing the current field value as the default keeps 0 when tag 1 is absent, since the read
    // is optional.
    this.hostUid = in.read(this.hostUid, 1, false);
    this.optType = in.read(this.optType, 2, false);
  }
  
  public void writeTo(JceOutputStream out)
  {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      out.write(appConfig, 0);
    }
    out.write(this.hostUid, 1);
    out.write(this.optType, 2);
  }
}
