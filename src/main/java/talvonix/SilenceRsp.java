/*
 * Response carrying a ban flag, a count, a ban time and a ban count as JCE tags 0 through 3,
 * encoded by writeTo and decoded by readFrom in ascending tag order.
 */
package talvonix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SilenceRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * Defaults to true, so a fresh instance whose input lacks tag 0 still reads as banned.
   */
  public boolean isBanned = true;

  public short count = 0;

  /**
   * The tag order differs from GetSilenceTimeRsp: banTime is tag 2 and banCount is tag 3 here.
   */
  public long banTime = 0;

  public short banCount = 0;

  public SilenceRsp() {
  }

  public SilenceRsp(
      boolean isBanned) {
    this.isBanned = isBanned;
  }

  public SilenceRsp(
      boolean isBanned,
      short count) {
    this.isBanned = isBanned;
    this.count = count;
  }

  public SilenceRsp(
      boolean isBanned,
      short count,
      long banTime) {
    this.isBanned = isBanned;
    this.count = count;
    this.banTime = banTime;
  }

  public SilenceRsp(
      boolean isBanned,
      short count,
      long banTime,
      short banCount) {
    this.isBanned = isBanned;
    this.count = count;
    this.banTime = banTime;
    this.banCount = banCount;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.isBanned, 0);
    _os.write(this.count, 1);
    _os.write(this.banTime, 2);
    _os.write(this.banCount, 3);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // Each field's current value is passed as the fallback for an absent tag.
    this.isBanned = _is.read(this.isBanned, 0, false);
    this.count = _is.read(this.count, 1, false);
    this.banTime = _is.read(this.banTime, 2, false);
    this.banCount = _is.read(this.banCount, 3, false);
  }
}
