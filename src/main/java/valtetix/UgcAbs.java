/*
 * Struct with a single long under JCE tag 0, written unconditionally by writeTo and read back by
 * readFrom as an optional tag.
 */
package valtetix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
  public void readFrom(JceInputStream _is) {
    // The current value serves as the fallback if tag 0 is absent.
    this.uNotComplete = _is.read(this.uNotComplete, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.uNotComplete, 0);
  }
}
