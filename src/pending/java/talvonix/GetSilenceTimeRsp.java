package talvonix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Tags are time 0, count 1, banCount 2, banTime 3. SilenceRsp uses 2 for banTime and 3 for
 * banCount, so tags cannot be copied between the two classes.
 */
public final class GetSilenceTimeRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long time = 0;

  public short count = 0;

  public short banCount = 0;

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

  /**
   * Every field is primitive, so all four tags are always written, zeros included.
   */
  @Override
  public void writeTo(d_2 _os) {
    _os.j(this.time, 0);
    _os.p(this.count, 1);
    _os.p(this.banCount, 2);
    _os.j(this.banTime, 3);
  }

  @Override
  public void readFrom(c_2 _is) {
    this.time = _is.f(this.time, 0, false);
    this.count = _is.i(this.count, 1, false);
    this.banCount = _is.i(this.banCount, 2, false);
    this.banTime = _is.f(this.banTime, 3, false);
  }
}
