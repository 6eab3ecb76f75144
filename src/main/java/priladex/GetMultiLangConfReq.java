/*
 * Request struct pairing an AppConfig with a list of strings, carried as JCE tags 0 and 1. writeTo
 * omits the tag of any null field, and readFrom passes false so a missing tag is not an error.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMultiLangConfReq
  extends JceStruct
{
  public static AppConfig cache_appConfig = new AppConfig();
  public static ArrayList<String> cache_keyOnly = new ArrayList();
  private static final long serialVersionUID = 0L;
  @Nullable
  public AppConfig appConfig = null;
  @Nullable
  public ArrayList<String> keyOnly = null;
  
  static
  {
    // Placeholder element that gives the reader a String to model the items of tag 1 on; the list
    // is shared by all instances.
    cache_keyOnly.add("");
  }
  
  public GetMultiLangConfReq() {}
  
  public GetMultiLangConfReq(AppConfig appConfig)
  {
    this.appConfig = appConfig;
  }
  
  public GetMultiLangConfReq(AppConfig appConfig, ArrayList<String> keyOnly)
  {
    this.appConfig = appConfig;
    this.keyOnly = keyOnly;
  }
  
  public void readFrom(JceInputStream in)
  {
    this.appConfig = ((AppConfig)in.read(cache_appConfig, 0, false));
    this.keyOnly = ((ArrayList)in.read(cache_keyOnly, 1, false));
  }
  
  public void writeTo(JceOutputStream out)
  {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      out.write(appConfig, 0);
    }
    ArrayList keyOnly = this.keyOnly;
    if (keyOnly != null) {
      out.write(keyOnly, 1);
    }
  }
}
