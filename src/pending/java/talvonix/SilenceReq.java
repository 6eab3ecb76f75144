package talvonix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request naming one message by msgId at tag 0. A null msgId leaves the tag out, while "" is sent
 * as an empty string.
 */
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
  public void writeTo(d_2 _os) {
    if (null != this.msgId) {
      _os.m(this.msgId, 0);
    }
  }

  @Override
  public void readFrom(c_2 _is) {
    this.msgId = _is.y(0, false);
  }
}
