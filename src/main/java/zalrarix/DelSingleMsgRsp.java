/*
 * A response struct with one int on JCE tag 0, which writeTo always writes and readFrom decodes as
 * an optional tag.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
  public void readFrom(JceInputStream input) {
    // When tag 0 is absent, the passed default comes back, so the field keeps its current value.
    this.unused = input.read(this.unused, 0, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    output.write(this.unused, 0);
  }
}
