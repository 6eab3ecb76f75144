package valtetix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds a single long at tag 0. It is primitive, so it is always written.
 */
public final class UgcAbs extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long uNotComplete = 0;

  public UgcAbs() {
  }

  public UgcAbs(
      long uNotComplete) {
    this.uNotComplete = uNotComplete;
  }

  @Override
  public void readFrom(c_2 _is) {
    this.uNotComplete = _is.f(this.uNotComplete, 0, false);
  }

  @Override
  public void writeTo(d_2 _os) {
    _os.j(this.uNotComplete, 0);
  }
}
