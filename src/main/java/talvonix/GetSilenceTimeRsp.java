/*
 * Response holding a time, two counters and a ban time as JCE tags 0 through 3. writeTo always
 * emits all four primitives, and readFrom reads them back in the same ascending tag order.
 */
package talvonix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSilenceTimeRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long time = 0;

  public short count = 0;

  public short banCount = 0;

  /**
   * This is tag 3 here, whereas SilenceRsp puts banTime at tag 2 and banCount at tag 3.
   */
  public long banTime = 0;

  public GetSilenceTimeRsp() {
  }

  public GetSilenceTimeRsp(
      long time) {
    this.time = time;
  }

  public GetSilenceTimeRsp(
      long time,
      short count) {
    this.time = time;
    this.count = count;
  }

  public GetSilenceTimeRsp(
      long time,
      short count,
      short banCount) {
    this.time = time;
    this.count = count;
    this.banCount = banCount;
  }

  public GetSilenceTimeRsp(
      long time,
      short count,
      short banCount,
      long banTime) {
    this.time = time;
    this.count = count;
    this.banCount = banCount;
    this.banTime = banTime;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.time, 0);
    _os.write(this.count, 1);
    _os.write(this.banCount, 2);
    _os.write(this.banTime, 3);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // Each tag is optional, and a missing one leaves the field's current value, which is zero on a
    // fresh instance.
    this.time = _is.read(this.time, 0, false);
    this.count = _is.read(this.count, 1, false);
    this.banCount = _is.read(this.banCount, 2, false);
    this.banTime = _is.read(this.banTime, 3, false);
  }
}
