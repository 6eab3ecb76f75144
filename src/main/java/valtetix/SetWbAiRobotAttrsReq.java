/*
 * Request that sets attributes of the robot identified by robotID, namely name, title, gender, two
 * long values, a nested UpdateInfo and a qua string, as JCE tags 0 through 7. Each constructor
 * fills a leading run of fields in tag order and leaves the rest at their defaults. writeTo skips
 * any null reference field so its tag is absent. readFrom decodes every tag as optional and uses
 * the static cache_stUpdateInfo as the type template for the nested struct.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetWbAiRobotAttrsReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long robotID = 0;

  @Nullable
  public String robotName = "";

  @Nullable
  public String title = "";

  public int gender = 0;

  /**
   * Written as a plain long under tag 4 with no masking or checks in this class; uSetType at tag 5
   * is handled the same way.
   */
  public long uTargetBits = 0;

  public long uSetType = 0;

  @Nullable
  public UpdateInfo stUpdateInfo = null;

  @Nullable
  public String qua = "";

  public SetWbAiRobotAttrsReq() {
  }

  public SetWbAiRobotAttrsReq(
      long robotID) {
    this.robotID = robotID;
  }

  public SetWbAiRobotAttrsReq(
      long robotID,
      String robotName) {
    this.robotID = robotID;
    this.robotName = robotName;
  }

  public SetWbAiRobotAttrsReq(
      long robotID,
      String robotName,
      String title) {
    this.robotID = robotID;
    this.robotName = robotName;
    this.title = title;
  }

  public SetWbAiRobotAttrsReq(
      long robotID,
      String robotName,
      String title,
      int gender) {
    this.robotID = robotID;
    this.robotName = robotName;
    this.title = title;
    this.gender = gender;
  }

  public SetWbAiRobotAttrsReq(
      long robotID,
      String robotName,
      String title,
      int gender,
      long uTargetBits) {
    this.robotID = robotID;
    this.robotName = robotName;
    this.title = title;
    this.gender = gender;
    this.uTargetBits = uTargetBits;
  }

  public SetWbAiRobotAttrsReq(
      long robotID,
      String robotName,
      String title,
      int gender,
      long uTargetBits,
      long uSetType) {
    this.robotID = robotID;
    this.robotName = robotName;
    this.title = title;
    this.gender = gender;
    this.uTargetBits = uTargetBits;
    this.uSetType = uSetType;
  }

  public SetWbAiRobotAttrsReq(
      long robotID,
      String robotName,
      String title,
      int gender,
      long uTargetBits,
      long uSetType,
      UpdateInfo stUpdateInfo) {
    this.robotID = robotID;
    this.robotName = robotName;
    this.title = title;
    this.gender = gender;
    this.uTargetBits = uTargetBits;
    this.uSetType = uSetType;
    this.stUpdateInfo = stUpdateInfo;
  }

  public SetWbAiRobotAttrsReq(
      long robotID,
      String robotName,
      String title,
      int gender,
      long uTargetBits,
      long uSetType,
      UpdateInfo stUpdateInfo,
      String qua) {
    this.robotID = robotID;
    this.robotName = robotName;
    this.title = title;
    this.gender = gender;
    this.uTargetBits = uTargetBits;
    this.uSetType = uSetType;
    this.stUpdateInfo = stUpdateInfo;
    this.qua = qua;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // Primitives are written without null checks, so tags 0, 3, 4 and 5 are always present in the
    // output.
    _os.write(this.robotID, 0);
    if (null != this.robotName) {
      _os.write(this.robotName, 1);
    }
    if (null != this.title) {
      _os.write(this.title, 2);
    }
    _os.write(this.gender, 3);
    _os.write(this.uTargetBits, 4);
    _os.write(this.uSetType, 5);
    if (null != this.stUpdateInfo) {
      _os.write(this.stUpdateInfo, 6);
    }
    if (null != this.qua) {
      _os.write(this.qua, 7);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.robotID = _is.read(this.robotID, 0, false);
    // readString takes no current value, so the previous robotName is not passed in as a fallback.
    this.robotName = _is.readString(1, false);
    this.title = _is.readString(2, false);
    this.gender = _is.read(this.gender, 3, false);
    this.uTargetBits = _is.read(this.uTargetBits, 4, false);
    this.uSetType = _is.read(this.uSetType, 5, false);
    // cache_stUpdateInfo is passed as the template for the nested struct's type, and the result is
    // cast back to UpdateInfo.
    this.stUpdateInfo = (UpdateInfo) _is.read(cache_stUpdateInfo, 6, false);
    this.qua = _is.readString(7, false);
  }

  /**
   * Static and shared by all instances; within this class it is referenced only as the decoding
   * template in readFrom.
   */
  public static UpdateInfo cache_stUpdateInfo = new UpdateInfo();
  public static int cache_gender = 0;
}
