/*
 * Response carrying one optional message string under JCE tag 0; writeTo omits the tag when strMsg
 * is null, and readFrom reads it back with readString.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
  public void writeTo(JceOutputStream _os) {
    if (null != this.strMsg) {
      _os.write(this.strMsg, 0);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // No fallback value is passed, unlike the primitive reads.
    this.strMsg = _is.readString(0, false);
  }
}
