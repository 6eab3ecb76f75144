/*
 * Wraps a single IMSDKClientConf on JCE tag 0 as an SDK configuration response. The static
 * cache_sdkConf tells readFrom which struct type to decode, and writeTo skips the tag when sdkConf
 * is null.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.IMSDKClientConf;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSDKConfRsp
  extends JceStruct
{
  public static IMSDKClientConf cache_sdkConf = new IMSDKClientConf();
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public IMSDKClientConf sdkConf = null;
  
  public GetSDKConfRsp() {}
  
  public GetSDKConfRsp(IMSDKClientConf sdkConf) {
    this.sdkConf = sdkConf;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.sdkConf = ((IMSDKClientConf)input.read(cache_sdkConf, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    IMSDKClientConf sdkConf = this.sdkConf;
    if (sdkConf != null) {
      output.write(sdkConf, 0);
    }
  }
}
