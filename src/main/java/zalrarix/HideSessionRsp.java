/*
 * The same shape as DelSingleMsgRsp: one int on JCE tag 0, always written, and read as optional
 * with the current value as the fallback.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HideSessionRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int unused;
  
  public HideSessionRsp() {
    this.unused = 0;
  }
  
  public HideSessionRsp(int unused) {
    this.unused = unused;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.unused = input.read(this.unused, 0, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    output.write(this.unused, 0);
  }
}
