package zalrarix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * This has the same shape as DelSingleMsgRsp: one int at number 0, with matching numbers on read
 * and write.
 */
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
  public void readFrom(c_2 input) {
    this.unused = input.e(this.unused, 0, false);
  }
  
  @Override
  public void writeTo(d_2 output) {
    output.i(this.unused, 0);
  }
}
