package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request body for setting a robot's attributes. Each field has a fixed tag from 0 to 7, and
 * writeTo and readFrom use the same numbers. Keep the tags unchanged or the peer cannot decode the
 * fields.
 */
public final class SetWbAiRobotAttrsReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long robotID = 0;

  @Nullable
  public String robotName = "";

  @Nullable
  public String title = "";

  public int gender = 0;

  public long uTargetBits = 0;

  public long uSetType = 0;

  @Nullable
  public UpdateInfo stUpdateInfo = null;

  @Nullable
  public String qua = "";

  public SetWbAiRobotAttrsReq() {
  }

  /**
   * Each constructor fills a leading run of fields in tag order. The remaining fields keep their
   * defaults.
   */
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

  /**
   * Primitive fields are always written. A null String or struct leaves its tag out, but the
   * default "" is sent as a present empty string.
   */
  @Override
  public void writeTo(d_2 _os) {
    _os.j(this.robotID, 0);
    if (null != this.robotName) {
      _os.m(this.robotName, 1);
    }
    if (null != this.title) {
      _os.m(this.title, 2);
    }
    _os.i(this.gender, 3);
    _os.j(this.uTargetBits, 4);
    _os.j(this.uSetType, 5);
    // stUpdateInfo starts as null, so tag 6 is sent only once it has been set.
    if (null != this.stUpdateInfo) {
      _os.k(this.stUpdateInfo, 6);
    }
    if (null != this.qua) {
      _os.m(this.qua, 7);
    }
  }

  @Override
  public void readFrom(c_2 _is) {
    this.robotID = _is.f(this.robotID, 0, false);
    this.robotName = _is.y(1, false);
    this.title = _is.y(2, false);
    this.gender = _is.e(this.gender, 3, false);
    this.uTargetBits = _is.f(this.uTargetBits, 4, false);
    this.uSetType = _is.f(this.uSetType, 5, false);
    // The static cache_stUpdateInfo is passed when reading tag 6, and every instance of this class
    // shares it.
    this.stUpdateInfo = (UpdateInfo) _is.g(cache_stUpdateInfo, 6, false);
    this.qua = _is.y(7, false);
  }

  /**
   * These are static, so they are shared by all instances and threads. Changing them affects every
   * later read.
   */
  public static UpdateInfo cache_stUpdateInfo = new UpdateInfo();
  public static int cache_gender = 0;
}
