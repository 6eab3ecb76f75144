package zalrarix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * The body is one int at number 0. readFrom and writeTo must keep that number in step.
 */
public final class DelSingleMsgRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int unused;
  
  public DelSingleMsgRsp() {
    this.unused = 0;
  }
  
  public DelSingleMsgRsp(int unused) {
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
