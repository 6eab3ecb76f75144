/*
 * Request carrying one byte under tag 0, written by writeTo and read back by readFrom using the
 * JCE tag-based encoding.
 */
package talvonix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
  public void readFrom(JceInputStream _is) {
    // Tag 0 is optional, and the current byte is passed in as the fallback.
    this.placeholder = _is.read(this.placeholder, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.placeholder, 0);
  }
}
