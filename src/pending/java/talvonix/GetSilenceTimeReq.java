package talvonix;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Carries nothing beyond one byte at tag 0, which is always written.
 */
public final class GetSilenceTimeReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public byte placeholder = 0;

  public GetSilenceTimeReq() {
  }

  public GetSilenceTimeReq(
      byte placeholder) {
    this.placeholder = placeholder;
  }

  @Override
  public void readFrom(c_2 _is) {
    this.placeholder = _is.b(this.placeholder, 0, false);
  }

  @Override
  public void writeTo(d_2 _os) {
    _os.f(this.placeholder, 0);
  }
}
