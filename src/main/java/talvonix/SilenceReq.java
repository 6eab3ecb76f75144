/*
 * Request carrying a single optional message id string under JCE tag 0.
 */
package talvonix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SilenceReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  @Nullable
  public String msgId = "";

  public SilenceReq() {
  }

  public SilenceReq(
      String msgId) {
    this.msgId = msgId;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // A null msgId writes nothing, so tag 0 is simply absent from the output.
    if (null != this.msgId) {
      _os.write(this.msgId, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.msgId = _is.readString(0, false);
  }
}
