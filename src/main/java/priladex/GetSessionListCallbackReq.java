/*
 * Request struct carrying a list of SessionInfo, a host id, an AppConfig, a string-to-string map
 * and two client strings as JCE tags 0 to 5. readFrom decodes the lists, structs and map by
 * following the shape of the matching static cache_ prototype, and writeTo emits the same tags in
 * the same order. Only hostUid is written unconditionally; each reference field is omitted when
 * null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.SessionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSessionListCallbackReq
  extends JceStruct
{
  public static AppConfig cache_appConfig = new AppConfig();
  /**
   * Assigned in the static block rather than here; static initializers run in textual order, so it
   * is set before any instance can call readFrom.
   */
  public static Map<String, String> cache_cbExt;
  public static ArrayList<SessionInfo> cache_sessionList = new ArrayList();
  private static final long serialVersionUID = 0L;
  @Nullable
  public AppConfig appConfig = null;
  @Nullable
  public Map<String, String> cbExt = null;
  @Nullable
  public String deviceInfo = "";
  public long hostUid = 0L;
  @Nullable
  public String qua = "";
  @Nullable
  public ArrayList<SessionInfo> sessionList = null;
  
  /**
   * Each collection prototype gets one sample entry so the reader can infer element, key and value
   * types: a SessionInfo for tag 0 and a String pair for tag 3.
   */
  static
  {
    cache_sessionList.add(new SessionInfo());
    cache_cbExt = new HashMap();
    cache_cbExt.put("", "");
  }
  
  public GetSessionListCallbackReq() {}
  
  public GetSessionListCallbackReq(ArrayList<SessionInfo> sessionList)
  {
    this.sessionList = sessionList;
  }
  
  public GetSessionListCallbackReq(ArrayList<SessionInfo> sessionList, long hostUid)
  {
    this.sessionList = sessionList;
    this.hostUid = hostUid;
  }
  
  public GetSessionListCallbackReq(ArrayList<SessionInfo> sessionList, long hostUid, AppConfig appConfig)
  {
    this.sessionList = sessionList;
    this.hostUid = hostUid;
    this.appConfig = appConfig;
  }
  
  public GetSessionListCallbackReq(ArrayList<SessionInfo> sessionList, long hostUid, AppConfig appConfig, Map<String, String> cbExt)
  {
    this.sessionList = sessionList;
    this.hostUid = hostUid;
    this.appConfig = appConfig;
    this.cbExt = cbExt;
  }
  
  public GetSessionListCallbackReq(ArrayList<SessionInfo> sessionList, long hostUid, AppConfig appConfig, Map<String, String> cbExt, String qua)
  {
    this.sessionList = sessionList;
    this.hostUid = hostUid;
    this.appConfig = appConfig;
    this.cbExt = cbExt;
    this.qua = qua;
  }
  
  public GetSessionListCallbackReq(ArrayList<SessionInfo> sessionList, long hostUid, AppConfig appConfig, Map<String, String> cbExt, String qua, String deviceInfo)
  {
    this.sessionList = sessionList;
    this.hostUid = hostUid;
    this.appConfig = appConfig;
    this.cbExt = cbExt;
    this.qua = qua;
    this.deviceInfo = deviceInfo;
  }
  
  public void readFrom(JceInputStream in)
  {
    this.sessionList = ((ArrayList)in.read(cache_sessionList, 0, false));
    this.hostUid = in.read(this.hostUid, 1, false);
    this.appConfig = ((AppConfig)in.read(cache_appConfig, 2, false));
    this.cbExt = ((Map)in.read(cache_cbExt, 3, false));
    this.qua = in.readString(4, false);
    this.deviceInfo = in.readString(5, false);
  }
  
  /**
   * With only sessionList and hostUid set through the two-argument constructor, appConfig and
   * cbExt stay null and are skipped, so the output holds tags 0, 1, 4 and 5, the last two as empty
   * strings.
   */
  public void writeTo(JceOutputStream out)
  {
    ArrayList sessionList = this.sessionList;
    if (sessionList != null) {
      out.write(sessionList, 0);
    }
    out.write(this.hostUid, 1);
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      out.write(appConfig, 2);
    }
    Map cbExt = this.cbExt;
    if (cbExt != null) {
      out.write(cbExt, 3);
    }
    String qua = this.qua;
    if (qua != null) {
      out.write(qua, 4);
    }
    String deviceInfo = this.deviceInfo;
    if (deviceInfo != null) {
      out.write(deviceInfo, 5);
    }
  }
}
