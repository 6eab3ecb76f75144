/*
 * Response holding one IMSDKClientConf under JCE tag 0, decoded through the static cache_sdkConf
 * prototype and written only when sdkConf is non-null.
 */
package priladex;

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
  
  public GetSDKConfRsp(IMSDKClientConf sdkConf)
  {
    this.sdkConf = sdkConf;
  }
  
  public void readFrom(JceInputStream in)
  {
    // The false flag makes tag 0 optional, so a message without it decodes without an error.
    this.sdkConf = ((IMSDKClientConf)in.read(cache_sdkConf, 0, false));
  }
  
  public void writeTo(JceOutputStream out)
  {
    IMSDKClientConf sdkConf = this.sdkConf;
    if (sdkConf != null) {
      out.write(sdkConf, 0);
    }
  }
}
