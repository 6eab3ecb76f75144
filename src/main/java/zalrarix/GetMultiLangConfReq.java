/*
 * A multi-language configuration request as a JCE struct, holding an AppConfig on tag 0 and a list
 * of strings on tag 1; both are optional on read and left out of the output when null.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMultiLangConfReq
  extends JceStruct
{
  public static AppConfig cache_appConfig;
  public static ArrayList<String> cache_keyOnly;
  
  static {
    cache_appConfig = new AppConfig();
    // The single "" entry gives the list decoder a String element type for tag 1.
    cache_keyOnly = new ArrayList();
    cache_keyOnly.add("");
  }
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public AppConfig appConfig = null;
  
  @Nullable
  public ArrayList<String> keyOnly = null;
  
  public GetMultiLangConfReq() {}
  
  public GetMultiLangConfReq(AppConfig appConfig) {
    this.appConfig = appConfig;
  }
  
  public GetMultiLangConfReq(AppConfig appConfig, ArrayList<String> keyOnly) {
    this.appConfig = appConfig;
    this.keyOnly = keyOnly;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.appConfig = ((AppConfig)input.read(cache_appConfig, 0, false));
    // The raw ArrayList cast is unchecked, so the element type comes from the cache_keyOnly
    // template rather than from the declared generic type.
    this.keyOnly = ((ArrayList)input.read(cache_keyOnly, 1, false));
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    AppConfig appConfig = this.appConfig;
    if (appConfig != null) {
      output.write(appConfig, 0);
    }
    ArrayList<String> keyOnly = this.keyOnly;
    if (keyOnly != null) {
      output.write(keyOnly, 1);
    }
  }
}
