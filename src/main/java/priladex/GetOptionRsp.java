/*
 * Response carrying one IMOptionInfo under JCE tag 0; readFrom decodes it using the static
 * cache_optInfo as the type model, and writeTo skips the tag when optInfo is null.
 */
package priladex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.IMOptionInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetOptionRsp
  extends JceStruct
{
  public static IMOptionInfo cache_optInfo = new IMOptionInfo();
  private static final long serialVersionUID = 0L;
  @Nullable
  public IMOptionInfo optInfo = null;
  
  public GetOptionRsp() {}
  
  public GetOptionRsp(IMOptionInfo optInfo)
  {
    this.optInfo = optInfo;
  }
  
  public void readFrom(JceInputStream in)
  {
    this.optInfo = ((IMOptionInfo)in.read(cache_optInfo, 0, false));
  }
  
  public void writeTo(JceOutputStream out)
  {
    IMOptionInfo optInfo = this.optInfo;
    if (optInfo != null) {
      out.write(optInfo, 0);
    }
  }
}
