package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response body with a single optional message at tag 0. When strMsg is null, writeTo writes
 * nothing.
 */
public final class SetWbAiRobotAttrsRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  @Nullable
  public String strMsg = "";

  public SetWbAiRobotAttrsRsp() {
  }

  public SetWbAiRobotAttrsRsp(
      String strMsg) {
    this.strMsg = strMsg;
  }

  @Override
  public void writeTo(d_2 _os) {
    if (null != this.strMsg) {
      _os.m(this.strMsg, 0);
    }
  }

  @Override
  public void readFrom(c_2 _is) {
    this.strMsg = _is.y(0, false);
  }
}
